/*
 * Declares a Retrofit interface for a remote key management service: a health probe and calls that
 * create, fetch, list and update organisation certificates and their signing requests. Paths have
 * no leading slash, so they resolve against the base URL set on the Retrofit builder, which must
 * end with a slash. Each method returns an unexecuted Call, and nothing is sent until execute or
 * enqueue runs it.
 */
package uk.co.pelmedor.crm.key.management.service.client;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;

import uk.co.pelmedor.crm.common.ext.helidon.health.ServiceHealth;
import uk.co.pelmedor.crm.security.framework.model.CertificateData;
import uk.co.pelmedor.crm.security.framework.model.CertificateDataLite;
import uk.co.pelmedor.crm.security.framework.model.CsrData;
import uk.co.pelmedor.crm.security.framework.model.SigningRequest;

public interface KeyServices {

    @GET("health")
    Call<ServiceHealth> health();

    @POST("api/v1/organisation-certificates/create-new-self-signed")
    Call<CertificateData> createOrganisationalCertificate(@Body CertificateDataLite input);

    @GET("api/v1/organisation-certificates/{certRef}")
    Call<CertificateData> getOrganisationalCertificate(@Path("certRef") String certRef);

    @POST("api/v1/organisation-certificates/create-new-csr/{certRef}")
    Call<CertificateData> createCertificateSigningRequest(@Path("certRef") String certRef);

    /**
     * The CSR is sent as the raw request body, so how the String is encoded depends on the
     * converter registered with Retrofit.
     */
    @POST("api/v1/organisation-certificates/store-csr/{label}")
    Call<CertificateData> storeOrgCertCsr(@Path("label") String label, @Body String csr);

    @GET("api/v1/organisation-certificates/csr/{label}")
    Call<CsrData> getCsr(@Path("label") String label);

    @GET("api/v1/organisation-certificates/list")
    Call<List<CertificateDataLite>> getAllOrganisationalCertificates();

    /**
     * Multipart form where the certificate data goes in a part named certificateData, while the
     * file part carries its own name and headers.
     */
    @Multipart
    @POST("api/v1/organisation-certificates/update-with-signed")
    Call<CertificateData> updateWithSignedCertificate(@Part("certificateData") RequestBody certData,
                                                      @Part MultipartBody.Part file);

    @POST("api/v1/organisation-certificates/{certId}/update-signing-request")
    Call<CertificateData> updateSigningRequest(@Body SigningRequest input, @Path("certId") String certId);
}
