/*
 * Builds parts of an X.509 certificate with Bouncy Castle. encodeValue adds extensions to an
 * X509ExtensionsGenerator, and parseCertificate joins a TBSCertificate, the algorithm field and
 * signature bytes into a DER Certificate sequence, then parses it back through the provider's
 * CertificateFactory. The algorithm field must be assigned before parseCertificate, because it
 * goes into the sequence as the signature algorithm.
 */
package cert.codec;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.DERBitString;
import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.DERSequence;

import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.x509.X509ExtensionsGenerator;
import org.bouncycastle.asn1.x509.V3TBSCertificateGenerator;
import org.bouncycastle.asn1.x509.TBSCertificate;

import org.bouncycastle.jcajce.provider.asymmetric.x509.CertificateFactory;

import org.bouncycastle.jcajce.util.BCJcaJceHelper;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

public final class CertCodec {
  public final X509ExtensionsGenerator encoder;
  
  public final V3TBSCertificateGenerator reader;
  
  public final CertificateFactory certFactory;
  
  public AlgorithmIdentifier algorithm;
  
  public String label;
  
  public ASN1ObjectIdentifier signer;
  
  public CertCodec() {
    // The instance is discarded.
    new BCJcaJceHelper();
    this.certFactory = new CertificateFactory();
    this.reader = new V3TBSCertificateGenerator();
    this.encoder = new X509ExtensionsGenerator();
  }
  
  public final void encodeValue(ASN1ObjectIdentifier identifier, boolean flag, ASN1Encodable value) {
    // Builds a fresh identifier from the dotted string, so the generator stores its own object
    // rather than the caller's.
    ASN1ObjectIdentifier copy = new ASN1ObjectIdentifier(identifier.getId());
    X509ExtensionsGenerator certEncoder = this.encoder;
    certEncoder.getClass();
    try {
      // Reduces the value to its primitive form and DER-encodes it, and flag becomes the
      // extension's critical marker.
      certEncoder.addExtension(copy, flag, value.toASN1Primitive().getEncoded("DER"));
      return;
    } catch (IOException e) {
      // An encoding failure becomes an unchecked IllegalArgumentException whose message carries
      // the cause's text.
      throw new IllegalArgumentException("error encoding value: " + e);
    } 
  }
  
  public final X509Certificate parseCertificate(TBSCertificate dialog, byte[] bytes) throws IOException, CertificateException {
    ASN1EncodableVector sequence = new ASN1EncodableVector();
    // The three elements go in the order the X.509 Certificate structure requires: TBS part,
    // signature algorithm, signature.
    sequence.add(dialog);
    sequence.add(this.algorithm);
    // Zero pad bits, so the signature bytes are taken as a whole number of octets.
    sequence.add(new DERBitString(bytes, 0));
    DERSequence encoded = new DERSequence(sequence);
    ByteArrayInputStream stream = new ByteArrayInputStream(encoded.getEncoded());
    // The cast holds because the X.509 factory produces X509Certificate objects.
    return (X509Certificate) this.certFactory.engineGenerateCertificate(stream);
  }
}
