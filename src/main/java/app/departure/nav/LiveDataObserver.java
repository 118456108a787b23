/*
 * Adapts a Kotlin Function1 to the LiveData Observer interface and also implements Kotlin's
 * FunctionAdapter. Each new value is passed to the wrapped function. equals and hashCode both work
 * through getFunctionDelegate, so two wrappers around the same function count as the same
 * observer. The kind value chosen at construction is stored but does not change the result of any
 * method.
 */
package app.departure.nav;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

/**
 * Wraps a Function1 so it can be registered as a LiveData Observer. Every kind behaves identically.
 */
public final class LiveDataObserver implements Observer, FunctionAdapter {
    public final int kind;
    /**
     * The wrapped function, returned by a() and used for calls, equality and hashing.
     */
    public final Function1 callback;

    public LiveDataObserver(int kind, Function1 converter){
        this.kind = kind;
        this.callback = converter;
    }

    @Override
    public final void onChanged(Object converter){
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

    /**
     * Gives the wrapped function to getFunctionDelegate, equals and hashCode.
     */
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

    @Override
    public final Function getFunctionDelegate(){
        return a();
    }

    /**
     * Equal when the other object is an Observer and a FunctionAdapter over an equal function. hashCode hashes the same function to match.
     */
    @Override
    public final boolean equals(Object val){
        boolean ret;
        // If the check in case 0 fails, ret is set to false and control falls through the later
        // cases, which repeat the same check. The method therefore returns false for any object
        // that is not both an Observer and a FunctionAdapter, whatever the kind.
        switch(this.kind){
            case 0:
                if((val instanceof Observer) && (val instanceof FunctionAdapter)){
                    // Compares functions with Intrinsics.areEqual, so the other object's delegate
                    // may be null without throwing.
                    ret = Intrinsics.areEqual(a(), ((FunctionAdapter)val).getFunctionDelegate());
                    break;
                }
                ret = false;
            case 1:
                if((val instanceof Observer) && (val instanceof FunctionAdapter)){
                    ret = Intrinsics.areEqual(a(), ((FunctionAdapter)val).getFunctionDelegate());
                    break;
                }
                ret = false;
            case 2:
                if((val instanceof Observer) && (val instanceof FunctionAdapter)){
                    ret = Intrinsics.areEqual(a(), ((FunctionAdapter)val).getFunctionDelegate());
                    break;
                }
                ret = false;
            default:
                if((val instanceof Observer) && (val instanceof FunctionAdapter)){
                    ret = Intrinsics.areEqual(a(), ((FunctionAdapter)val).getFunctionDelegate());
                    break;
                }
                ret = false;
        }
        return ret;
    }

    @Override
    public final int hashCode(){
        // Hashes only the wrapped function, which keeps the hash consistent with equals.
        switch(this.kind){
            case 0:
                return a().hashCode();
            case 1:
                return a().hashCode();
            case 2:
                return a().hashCode();
            default:
                return a().hashCode();
        }
    }
}
