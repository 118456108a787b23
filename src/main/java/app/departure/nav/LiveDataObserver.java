package app.departure.nav;

import androidx.lifecycle.i0_2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

/**
 * Wraps a Function1 so it can be registered through i0_2. Every kind behaves identically.
 */
public final class LiveDataObserver implements i0_2, ii.d_2 {
    public final int kind;
    public final Function1 callback;

    public LiveDataObserver(int kind, Function1 converter){
        this.kind = kind;
        this.callback = converter;
    }

    @Override
    public final void b(Object converter){
        switch(this.kind){
            case 0:
                this.callback.invoke(converter);
                return;
            case 1:
                this.callback.invoke(converter);
                return;
            case 2:
                this.callback.invoke(converter);
                return;
            default:
                this.callback.invoke(converter);
        }
    }

    @Override
    public final Function1 a(){
        switch(this.kind){
            case 0:
                return this.callback;
            case 1:
                return this.callback;
            case 2:
                return this.callback;
            default:
                return this.callback;
        }
    }

    /**
     * Equal when the other object implements both i0_2 and ii.d_2 and g_2.f holds for the two a()
     * results. hashCode hashes the same function to match.
     */
    @Override
    public final boolean equals(Object val){
        boolean ret;
        switch(this.kind){
            case 0:
                if((val instanceof i0_2) && (val instanceof ii.d_2)){
                    ret = Intrinsics.areEqual(a(), ((ii.d_2)val).a());
                    break;
                }
                ret = false;
            // A failed test falls through to the next identical test and ends with false, so the
            // result never depends on kind.
            case 1:
                if((val instanceof i0_2) && (val instanceof ii.d_2)){
                    ret = Intrinsics.areEqual(a(), ((ii.d_2)val).a());
                    break;
                }
                ret = false;
            case 2:
                if((val instanceof i0_2) && (val instanceof ii.d_2)){
                    ret = Intrinsics.areEqual(a(), ((ii.d_2)val).a());
                    break;
                }
                ret = false;
            default:
                if((val instanceof i0_2) && (val instanceof ii.d_2)){
                    ret = Intrinsics.areEqual(a(), ((ii.d_2)val).a());
                    break;
                }
                ret = false;
        }
        return ret;
    }

    @Override
    public final int hashCode(){
        switch(this.kind){
            case 0:
                return a().hashCode();
            case 1:
                return a().hashCode();
            case 2:
                return a().hashCode();
            default:
                // A null callback makes this throw NullPointerException.
                return a().hashCode();
        }
    }
}
