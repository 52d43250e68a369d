/*
 * Holds a version 1 TBS certificate generator and a Bouncy Castle CertificateFactory, both created
 * in the constructor. It also holds algorithm, label and signer fields, which start null and are
 * assigned by callers.
 */
package cert.codec;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.x509.V1TBSCertificateGenerator;

import org.bouncycastle.jcajce.provider.asymmetric.x509.CertificateFactory;

import org.bouncycastle.jcajce.util.BCJcaJceHelper;

public final class CertContext {
  public final V1TBSCertificateGenerator reader;
  
  public final CertificateFactory certFactory;
  
  public AlgorithmIdentifier algorithm;
  
  public String label;
  
  public ASN1ObjectIdentifier signer;
  
  public CertContext() {
    // The instance is discarded.
    new BCJcaJceHelper();
    this.certFactory = new CertificateFactory();
    this.reader = new V1TBSCertificateGenerator();
  }
}
