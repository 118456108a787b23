/*
 * Hands out the shared RouteSerializer.INSTANCE to callers as a KSerializer.
 */
package app.dto;

import adapters.RouteSerializer;
import serialization.KSerializer;

public final class RouteSerializers {
   public final KSerializer serializer() {
      return RouteSerializer.INSTANCE;
   }
}
