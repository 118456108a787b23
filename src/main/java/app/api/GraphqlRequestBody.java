/*
 * Holds a GraphQL request's query and variables as two strings, with equality and hashing over
 * both. The two-argument constructor sets both directly. The mask constructor is the one
 * GraphqlRequestBodySerializer calls after decoding; it requires query and fills a missing
 * variables with "".
 */
package app.api;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;

import kotlinx.serialization.internal.PluginExceptionsKt;

import unnamed.GeneralUtils;

@Serializable
public final class GraphqlRequestBody {

    public static final GraphqlRequestBodyCompanion Companion = new GraphqlRequestBodyCompanion();

    public final String query;

    public final String variables;

    public GraphqlRequestBody(String query, String variables) {
        this.query = query;
        this.variables = variables;
    }

    /**
     * Bit 1 of signInvNeeded marks query and bit 2 marks variables, and only bit 1 is required.
     * Masks 1 and 3 succeed, with 1 giving variables of "", while 0 or 2 throw through the
     * missing-field helper.
     */
    public GraphqlRequestBody(int signInvNeeded, String query, String variables) {
        if ((signInvNeeded & 1) == 0) {
            PluginExceptionsKt.throwMissingFieldException(signInvNeeded, 1, GraphqlRequestBodySerializer.descriptor);
            throw null;
        }

        this.query = query;
        if ((signInvNeeded & 2) == 0) {
            this.variables = "";
        } else {
            this.variables = variables;
        }
    }

    @Override
    public boolean equals(Object other) {

        if (this == other) {
            return true;
        }

        if (!(other instanceof GraphqlRequestBody)) {
            return false;
        }

        GraphqlRequestBody graphqlRequestBody = (GraphqlRequestBody) other;

        String thisQuery = this.query;
        String otherQuery = graphqlRequestBody.query;
        if (!Intrinsics.areEqual(thisQuery, otherQuery)) {
            return false;
        }

        String thisVariables = this.variables;
        String otherVariables = graphqlRequestBody.variables;
        if (!Intrinsics.areEqual(thisVariables, otherVariables)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {

        String query = this.query;
        // Combines the two string hashes as query * 31 + variables. For query "a" (97) and
        // variables "b" (98) that is 97 * 31 + 98 = 3105.
        int hashCode = query.hashCode() * 31;
        String variables = this.variables;
        return variables.hashCode() + hashCode;
    }

    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();
        sb.append("GraphqlRequestBody(query=").append(this.query);
        sb.append(", variables=");

        String str = this.variables;
        return GeneralUtils.appendStringAndChar(sb, str, ')');
    }

}
