package crypto.oids;

import V8.s_2;

public interface OidConstants {

    /**
     * These two identifiers differ only in the component before the final 0.
     */
    s_2 oidFirst = new s_2("0.4.0.127.0.15.1.1.13.0");
    s_2 oidSecond = new s_2("0.4.0.127.0.15.1.1.14.0");
}
