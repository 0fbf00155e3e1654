/*
 * Checks IssuerIndex, which is built from CA certificates and returns the one that issued a given
 * certificate, or null if none did. The three fixed certificates are parsed in each test by cert.
 * The leaf's issuer name matches both CAs, so only whether a CA's key signed the leaf can tell
 * them apart. The null-array case checks that the constructor refuses bad input up front rather
 * than failing later in findIssuer.
 */
package cert;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.io.ByteArrayInputStream;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IssuerIndexTest {
    // EC certificates made once with openssl: a CA "CN=Test CA", an unrelated CA with the same
    // name, and a leaf "CN=Leaf" signed by the first.
    private static final String CA = "MIIBezCCASGgAwIBAgIUNxuDOzR1ziV9ADNParmzBTIkzZQwCgYIKoZIzj0EAwIwEjEQMA4GA1UEAwwHVGVzdCBDQTAgFw0yNjEyMTcxNjQ4MzBaGA8yMTI2MTEyMzE2NDgzMFowEjEQMA4GA1UEAwwHVGVzdCBDQTBZMBMGByqGSM49AgEGCCqGSM49AwEHA0IABNrwSrpfa9nWs0rq0Bna7qAhQZIyhhMWBd+rAVPkr7ly/l/Qt8u+WYP+7DlH57/FjghzTLnd2RSvqN6SB/wOLo+jUzBRMB0GA1UdDgQWBBQPqstkA1PjMmcKIWlXHkD/qoKxzTAfBgNVHSMEGDAWgBQPqstkA1PjMmcKIWlXHkD/qoKxzTAPBgNVHRMBAf8EBTADAQH/MAoGCCqGSM49BAMCA0gAMEUCIQCcx+SdE4XNkePopp4zmHlmVDVWJm0CZu3xiQZTHYgtcAIgGC7w5HHLgFiigArPzBJkE3B1aiVP8D/PhW4TfioiCfE=";
    private static final String OTHER = "MIIBezCCASGgAwIBAgIUaUdfr9QJRUUnCBa3uZDLkRIJfyMwCgYIKoZIzj0EAwIwEjEQMA4GA1UEAwwHVGVzdCBDQTAgFw0yNjEyMTcxNjQ4MzBaGA8yMTI2MTEyMzE2NDgzMFowEjEQMA4GA1UEAwwHVGVzdCBDQTBZMBMGByqGSM49AgEGCCqGSM49AwEHA0IABB0N4p7izCB96iCbnQICpd4ZP2DK5InMJjMc2Qg1MY4Fd4aipz+sU1WjUIRDeGqDERn1JEqemqGpkmr8mY4rTNejUzBRMB0GA1UdDgQWBBQ0pXiUOnnJxTzcHB4Bi4BgE9nkIjAfBgNVHSMEGDAWgBQ0pXiUOnnJxTzcHB4Bi4BgE9nkIjAPBgNVHRMBAf8EBTADAQH/MAoGCCqGSM49BAMCA0gAMEUCIHTlp7auHRLJHEzgALSsYXhkytzB4mpYPWHdtC1qlTNOAiEAhlu16qZfsISBFilvyDcJEiM/vOHV+CH+w9d0YlNr6NQ=";
    private static final String LEAF = "MIIBCzCBsQIBAjAKBggqhkjOPQQDAjASMRAwDgYDVQQDDAdUZXN0IENBMCAXDTI2MTIxNzE2NDgzMFoYDzIxMjYxMTIzMTY0ODMwWjAPMQ0wCwYDVQQDDARMZWFmMFkwEwYHKoZIzj0CAQYIKoZIzj0DAQcDQgAEOSAe+Qw83MrIoTs8sYuiNAaV6LNysW4NugGcmdCO2Atc+k68gE94y1RrdPRwNddrFRykibQyjgocXpLlR5GtyDAKBggqhkjOPQQDAgNJADBGAiEAhQyS7IfXixAQY0kfYs1yaeaqawiN5rX5lzK5GIktM9ACIQDTcSq27f6WKAa2jM0vNYwcrT32Odf/qEsYUZTcHTkycw==";

    /**
     * Decodes the base64 DER text and parses it with the platform X.509 factory; a malformed
     * string throws and so fails the test.
     */
    private static X509Certificate cert(String base64) throws Exception {
        return (X509Certificate) CertificateFactory.getInstance("X.509")
                .generateCertificate(new ByteArrayInputStream(Base64.getDecoder().decode(base64)));
    }

    @Test
    public void findsTheCaThatSignsByNameAndSignature() throws Exception {
        X509Certificate ca = cert(CA), other = cert(OTHER), leaf = cert(LEAF);
        // other is listed first, so getting ca back shows that the index passes over a same-named
        // CA whose key did not sign the leaf, instead of taking the first name match.
        assertSame(ca, new IssuerIndex(other, ca).findIssuer(leaf));
        // Same name, other key: no signer.
        assertNull(new IssuerIndex(other).findIssuer(leaf));
        // No CA of that name.
        assertNull(new IssuerIndex(leaf).findIssuer(leaf));
        // The cast selects the varargs constructor with a null array itself, not an array holding
        // one null element.
        assertThrows(IllegalArgumentException.class, () -> new IssuerIndex((X509Certificate[]) null));
    }
}
