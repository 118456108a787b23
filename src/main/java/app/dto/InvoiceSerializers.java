/*
 * Hands out the shared InvoiceSerializer.INSTANCE to callers as a KSerializer.
 */
package app.dto;

import adapters.InvoiceSerializer;
import serialization.KSerializer;

public final class InvoiceSerializers {
   public final KSerializer serializer() {
      return InvoiceSerializer.INSTANCE;
   }
}
