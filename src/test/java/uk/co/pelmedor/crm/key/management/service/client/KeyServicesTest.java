/*
 * Builds a KeyServices client with Retrofit and Jackson, then checks the HTTP request each method
 * would produce without ever executing a call. Each test passes a Call to sent, which reduces it
 * to one string of method, shortened path and body, and compares that with the expected text.
 */
package uk.co.pelmedor.crm.key.management.service.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okio.Buffer;

import org.junit.Test;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;

import uk.co.pelmedor.crm.security.framework.model.CertificateDataLite;
import uk.co.pelmedor.crm.security.framework.model.SigningRequest;

public class KeyServicesTest {

    /**
     * The base URL only shapes request URLs, so no server needs to run.
     */
    private final KeyServices keys = new Retrofit.Builder().baseUrl("http://localhost/")
            .addConverterFactory(JacksonConverterFactory.create()).build().create(KeyServices.class);

    private static String sent(Call<?> call) throws Exception {
        Buffer body = new Buffer();
        // Bodyless GET calls skip writeTo, leaving the buffer empty, so their strings end with a
        // trailing space.
        if (call.request().body() != null) {
            call.request().body().writeTo(body);
        }
        // The shared path prefix is stripped, so getCsr("a") gives "GET csr/a ", while health
        // keeps "/health".
        return call.request().method() + " " + call.request().url().encodedPath()
                .replace("/api/v1/organisation-certificates/", "") + " " + body.readUtf8();
    }

    @Test
    public void health() throws Exception {
        assertEquals("GET /health ", sent(keys.health()));
    }

    @Test
    public void certificates() throws Exception {
        assertEquals("POST create-new-self-signed {\"certRef\":\"r\",\"label\":\"l\"}",
                sent(keys.createOrganisationalCertificate(new CertificateDataLite("r", "l"))));
        // The slash in the id is percent-encoded, keeping it within one path segment.
        assertEquals("GET a%2F1 ", sent(keys.getOrganisationalCertificate("a/1")));
        assertEquals("GET list ", sent(keys.getAllOrganisationalCertificates()));
    }

    @Test
    public void signing() throws Exception {
        assertEquals("POST create-new-csr/r ", sent(keys.createCertificateSigningRequest("r")));
        // Jackson serialises the plain String as a JSON string, hence the quotes.
        assertEquals("POST store-csr/a \"CSR\"", sent(keys.storeOrgCertCsr("a", "CSR")));
        assertEquals("GET csr/a ", sent(keys.getCsr("a")));
        assertEquals("POST 7/update-signing-request {\"csr\":\"CSR\"}",
                sent(keys.updateSigningRequest(new SigningRequest("CSR"), "7")));
        // The multipart boundary is not fixed, so a regex is used, with (?s) letting .* cross line
        // breaks.
        assertTrue(sent(keys.updateWithSignedCertificate(RequestBody.create(null, "{}"),
                MultipartBody.Part.createFormData("file", "f", RequestBody.create(null, "PEM"))))
                .matches("(?s)POST update-with-signed .*name=\"certificateData\".*PEM.*"));
    }
}
