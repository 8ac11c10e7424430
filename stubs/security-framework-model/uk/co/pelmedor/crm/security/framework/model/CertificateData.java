// Maker's library stand-in.
package uk.co.pelmedor.crm.security.framework.model;

public record CertificateData(String certRef, String label, String certificate, String csr) {
}
