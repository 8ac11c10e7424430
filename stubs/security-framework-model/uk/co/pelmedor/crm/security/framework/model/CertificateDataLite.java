// Maker's library stand-in.
package uk.co.pelmedor.crm.security.framework.model;

public record CertificateDataLite(String certRef, String label) {
}
