// Maker's library stand-in.
package uk.co.pelmedor.crm.security.framework.model;

public record CsrData(String label, String csr) {
}
