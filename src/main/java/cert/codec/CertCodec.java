package cert.codec;

import der.AdState;
import der.ClientSession;
import der.DerSequence;
import der.RemoteUiState;
import der.TvSessionState;

import x509.Algorithm;
import x509.CertEncoder;
import x509.CertParser;
import x509.InputDialog;

import certs.CertFactory;

import crypto.CryptoHelper;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.security.cert.X509Certificate;

public final class CertCodec {
  public final CertEncoder encoder;
  
  public final CertParser reader;
  
  public final CertFactory certFactory;
  
  public Algorithm algorithm;
  
  public String label;
  
  public RemoteUiState signer;
  
  public CertCodec() {
    // The instance is discarded.
    new CryptoHelper();
    this.certFactory = new CertFactory();
    this.reader = new CertParser();
    this.encoder = new CertEncoder();
  }
  
  public final void encodeValue(RemoteUiState identifier, boolean flag, AdState value) {
    // The value is encoded under a new wrapper built from identifier's content, not under
    // identifier itself.
    RemoteUiState copy = new RemoteUiState(identifier.content);
    CertEncoder certEncoder = this.encoder;
    certEncoder.getClass();
    try {
      certEncoder.encode(copy, flag, value.getEncoding().getBytes());
      return;
    } catch (IOException e) {
      // Only the exception's text is kept in the message; the IOException is not attached as the
      // cause.
      throw new IllegalArgumentException("error encoding value: " + e);
    } 
  }
  
  /**
   * The algorithm field is read when this method is called, so it must be assigned first. The
   * three elements are encoded in the order they are added.
   */
  public final X509Certificate parseCertificate(InputDialog dialog, byte[] bytes) throws IOException {
    DerSequence sequence = new DerSequence();
    sequence.add(dialog);
    sequence.add(this.algorithm);
    sequence.add(new ClientSession(bytes, 0));
    TvSessionState encoded = new TvSessionState(sequence);
    ByteArrayInputStream stream = new ByteArrayInputStream(encoded.getEncoded());
    return this.certFactory.readCertificate(stream, true);
  }
}
