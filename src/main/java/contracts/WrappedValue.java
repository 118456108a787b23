package contracts;

import accessibility.NodeInfo;
import accessibility.NodeProviderApi26;
import accessibility.NodeProviderLegacy;

import android.os.Build;
import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.fragment.app.c_2;
import androidx.fragment.app.f_2;

import callbacks.HostCallback;

import channels.ChannelProducer;
import channels.EmitScope;

import factories.DependencyContainer;
import factories.InstanceFactory;

import functions.Mapper;

import hosts.FragmentHost;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.logging2.AppLogger;

import logs.Logger;

import providers.ValueProvider;

import app.support.util.TypeReflection;

import app.result.FailureState;

/**
 * Wraps a single object and reads it differently in each method. get and resolveValue return it
 * unchanged, apply treats it as a c_2 fragment, executePending and getFragmentManager treat it as
 * a FragmentHost, and collectInScope dispatches on its runtime type. The static factories wrap
 * accessibility collection info, and the no-argument constructor wraps a node provider that is
 * handed this wrapper. Callers must pair each method with the type they wrapped, because the casts
 * throw ClassCastException otherwise.
 */
public class WrappedValue implements Mapper, ValueProvider, InstanceFactory {
    public final Object value;

    public static WrappedValue collectionInfo(int rowCount, int columnCount, int selectionMode) {
        // The hierarchical argument is always false here, so only the flat row and column counts
        // describe the collection.
        return new WrappedValue(AccessibilityNodeInfo.CollectionInfo.obtain(rowCount, columnCount, false, selectionMode));
    }

    public static WrappedValue collectionItemInfo(int rowIndex, int rowSpan, int columnIndex, int columnSpan, boolean selected) {
        // Passes false as the heading flag, so no item built here is marked as a heading.
        return new WrappedValue(AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex, rowSpan, columnIndex, columnSpan, false, selected));
    }

    public NodeInfo createAnimator(int id) {
        return null;
    }

    public NodeInfo createAnimatorResource(int id) {
        return null;
    }

    public void executePending() {
        ((FragmentHost) value).manager.N();
    }

    public f_2 getFragmentManager() {
        return ((FragmentHost) value).manager;
    }

    public WrappedValue(Object value) {
        this.value = value;
    }

    @Override
    public Object resolveValue(DependencyContainer container) {
        return value;
    }

    @Override
    public Object get() {
        return value;
    }

    @Override
    public Object apply(Object input) {
        c_2 fragment = (c_2) value;
        FragmentHost host = fragment.T;
        // A null host fails the instanceof test and so also takes the m0() path. Field J is read
        // from whichever object is chosen.
        return host instanceof HostCallback ? host.owner.J : fragment.m0().J;
    }

    public boolean onTransact(int i, int j, Bundle bundle) {
        return false;
    }

    public WrappedValue() {
        // API level 26 and above get NodeProviderApi26 and older levels get NodeProviderLegacy.
        // Both receive this wrapper while its value field is still unassigned.
        if (Build.VERSION.SDK_INT >= 26) {
            value = new NodeProviderApi26(this);
        } else {
            value = new NodeProviderLegacy(this);
        }
    }

    // Forwards the state to the wrapped collector or channel scope; other scope types are only logged
    public Object collectInScope(FailureState failureState, ai.c_2 continuation) {
        Object result;
        Object scope = value;
        boolean isCollector = scope instanceof al.d_2;
        if (isCollector) {
            // Any result other than COROUTINE_SUSPENDED means the collector finished, so Unit is
            // returned. A suspended result skips ahead to return result, which hands the
            // suspension marker back to the caller.
            if (!isCollector || (result = ((al.d_2) scope).a(failureState, continuation)) != CoroutineSingletons.COROUTINE_SUSPENDED) {
                return Unit.INSTANCE;
            }
        } else {
            boolean isEmitScope = scope instanceof EmitScope;
            if (isEmitScope) {
                // The channel path follows the same rule: the scope is viewed as a ChannelProducer
                // and its channel receives the state.
                if (!isEmitScope || (result = ((ChannelProducer) (EmitScope) scope).channel.d(failureState, continuation)) != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
            } else {
                String typeName = null;
                // A null value skips the class lookup, so the log line reads "Unknown scope type:
                // null".
                if (scope != null) {
                    Class<?> scopeClass = scope.getClass();
                    typeName = TypeReflection.factory.b(scopeClass).e();
                }
                Logger logger = AppLogger.logger;
                AppLogger.logInfo("Unknown scope type: " + typeName);
                return Unit.INSTANCE;
            }
        }
        return result;
    }
}
