package cert.codec;

import der.RemoteUiState;

import x509.Algorithm;
import x509.CertReader;

import certs.CertFactory;

import crypto.CryptoHelper;

public final class CertContext {
  public final CertReader reader;
  
  public final CertFactory certFactory;
  
  public Algorithm algorithm;
  
  public String label;
  
  public RemoteUiState signer;
  
  /**
   * Only the reader and the factory are set here; algorithm, label and signer start out null.
   */
  public CertContext() {
    // The instance is discarded.
    new CryptoHelper();
    this.certFactory = new CertFactory();
    this.reader = new CertReader();
  }
}
