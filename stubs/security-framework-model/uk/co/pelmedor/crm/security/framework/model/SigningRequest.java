// Maker's library stand-in.
package uk.co.pelmedor.crm.security.framework.model;

public record SigningRequest(String csr) {
}
