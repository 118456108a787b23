/*
 * Serializable wrapper holding a single required SendCheckInput under the element name "input".
 * One constructor serves CreateCheckInputSerializer and the other serves direct callers.
 */
package checklist.performcheck;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class CreateCheckInput {
    public static final CreateCheckInputCompanion Companion = new CreateCheckInputCompanion();
    public final SendCheckInput input;

    /**
     * Bit 0 of seen marks that "input" was decoded. If it is missing, the library throws a
     * missing-field exception that names the descriptor's elements. The throw null is never
     * reached, because that call always throws.
     */
    public CreateCheckInput(int seen, SendCheckInput input) {

        if ((seen & 1) != 1) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, CreateCheckInputSerializer.descriptor);
            throw null;
        }
        this.input = input;
    }

    public CreateCheckInput(SendCheckInput input) {
        // Rejects a null input, which lets hashCode dereference the field without a guard.
        Intrinsics.checkNotNullParameter(input, "input");
        this.input = input;
    }

    @Override
    public String toString() {
        return "CreateCheckInput(input=" + this.input + ")";
    }

    @Override
    public int hashCode() {
        return this.input.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CreateCheckInput) {
                CreateCheckInput that = (CreateCheckInput)other;
                if (Intrinsics.areEqual(this.input, that.input)) {
                    return true;
                }

                return false;
            }

            return false;
        } else {
            return true;
        }
    }
}
