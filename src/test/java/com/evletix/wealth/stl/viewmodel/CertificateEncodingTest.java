/*
 * Calls UploadDeathCertificateViewModel.saveStreamToFile directly under Robolectric, with a proxy
 * StlRepository. A 1000-byte stream must give java.util.Base64's basic encoding, be valid and
 * report 1000 bytes. A stream of 3145729 bytes, one byte over 3 × 1024 × 1024, must be invalid
 * with an empty Base64 text but still report its full size.
 */
package com.evletix.wealth.stl.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.evletix.wealth.stl.model.DeathCertificate;
import com.evletix.wealth.stl.repository.StlRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.lang.reflect.Proxy;
import java.util.Base64;

/** A picked death certificate goes up as one unbroken Base64 text, and only while it is within 3 MB. */
@RunWith(RobolectricTestRunner.class)
public class CertificateEncodingTest {
    /**
     * The dynamic proxy answers every StlRepository call with null, so the view model can be built
     * without a real repository.
     */
    private final UploadDeathCertificateViewModel viewModel = new UploadDeathCertificateViewModel((StlRepository) Proxy.newProxyInstance(
            StlRepository.class.getClassLoader(), new Class<?>[]{StlRepository.class}, (proxy, method, args) -> null));

    @Test
    public void aPickedFileIsEncodedWithoutLineBreaks() throws Exception {
        byte[] pdf = new byte[1000];
        // The byte cast wraps (128 becomes -128, 256 becomes 0), so the 1000 bytes cycle through
        // all 256 values and the expected text covers every byte.
        for (int i = 0; i < pdf.length; i++) pdf[i] = (byte) i;
        DeathCertificate certificate = viewModel.saveStreamToFile(File.createTempFile("cert", "pdf"), new ByteArrayInputStream(pdf));
        // Base64.getEncoder() is the basic encoder, which inserts no line breaks, unlike the MIME
        // encoder, so equality proves the text is one unbroken line.
        assertEquals(Base64.getEncoder().encodeToString(pdf), certificate.getBase64String());
        assertTrue(certificate.isValid());
        assertEquals(1000L, certificate.getFileSize());
    }

    @Test
    public void aFileOverThreeMegabytesIsNotEncoded() throws Exception {
        // 3145729 = 3 × 1048576 + 1, the smallest size past 3 MB, so this sits just over the
        // limit.
        DeathCertificate certificate = viewModel.saveStreamToFile(File.createTempFile("cert", "pdf"), new ByteArrayInputStream(new byte[3145729]));
        assertFalse(certificate.isValid());
        assertEquals("", certificate.getBase64String());
        assertEquals(3145729L, certificate.getFileSize());
    }
}
