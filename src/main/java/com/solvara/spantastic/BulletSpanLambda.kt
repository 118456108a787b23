/*
 * A singleton SpanBuilder callback whose invoke leaves the builder unchanged.
 */
package com.solvara.spantastic

import span.SpanBuilder

internal object BulletSpanLambda : Function1<SpanBuilder, Unit> {
    override fun invoke(span: SpanBuilder) {}
}
