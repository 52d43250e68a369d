/*
 * Declares two ASN.1 object identifiers as shared Bouncy Castle constants for callers.
 */
package crypto.oids;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

public interface OidConstants {

    ASN1ObjectIdentifier oidFirst = new ASN1ObjectIdentifier("0.4.0.127.0.15.1.1.13.0");
    ASN1ObjectIdentifier oidSecond = new ASN1ObjectIdentifier("0.4.0.127.0.15.1.1.14.0");
}
