/*
 * Base for outgoing bodies: subclasses must supply a content length, while content type and status
 * default to null.
 */
package body;

import rg.n_2;
import rg.v_2;

public abstract class OutgoingBody {
    public abstract Long getContentLength();

    public rg.e_2 getContentType() {
        return null;
    }

    public n_2 getProperties() {
        n_2.a.getClass();
        return rg.g_2.c;
    }

    public v_2 getStatus() {
        return null;
    }
}
