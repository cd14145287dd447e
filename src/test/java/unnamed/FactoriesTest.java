/*
 * Checks that each factory's get() hands back an object holding the very instances it was given,
 * compared by identity, without wrapping or copying them. Also checks three more classes.
 * ForwardingListener passes only index changes on. ResultDispatcher posts its work to the main
 * looper and does not run it inline. LogMessageHandler logs the "string" entry under Util.TAG.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import java.util.*;
import java.util.concurrent.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class FactoriesTest {
    @Test
    public void factoriesBuildFromProviders() {
        Context ctx = RuntimeEnvironment.getApplication();
        ContextModule module = new ContextModule(ctx);
        Bundle bundle = new Bundle();
        // Zero core threads; the executor is only compared by identity and never runs a task.
        ScheduledExecutorService ses = Executors.newScheduledThreadPool(0);
        EventHandler handler = new EventHandler();
        Registry registry = new Registry();
        // The first constructor argument of these factories is null in every case, and get() must
        // still succeed.
        assertSame(bundle, ((BundleHolder) new BundleHolderFactory(null, new BundleModule(new BundleModule.Source(bundle))).get()).bundle);
        assertSame(ctx, ((ContextHolder) new ContextFactory(null, module).get()).context);
        assertSame(ctx, ((ContextTaskSource) new ContextTaskSourceFactory(null, module).get()).context);
        // The providers returning "p" and null are not checked; only the scheduler, context and
        // handler identities are.
        ScheduledTaskSource s = (ScheduledTaskSource) new ScheduledTaskSourceFactory(null, () -> ses, () -> "p", () -> null,
                () -> ctx, new HandlerModule(handler), () -> null).get();
        assertTrue(s.scheduler == ses && s.context == ctx && s.handler == handler);
        SchedulerImpl si = (SchedulerImpl) new SchedulerFactory(null, () -> ses, module).get();
        assertTrue(si.executor == ses && si.context == ctx);
        ComponentManager cm = (ComponentManager) new ComponentFactory(() -> ctx, new SetProvider(null), new RegistryFactory(registry)).get();
        assertTrue(cm.context == ctx && cm.registry == registry);
        assertNotNull(new DataSourceFactory(new SourceHolder(new DataSource())).get());
        ValueHolder holder = new ValueHolder();
        holder.value = ctx;
        assertSame(ctx, new FieldValueFactory(holder).get());
    }

    @Test
    public void forwardingListenerForwardsIndexOnly() {
        List<Integer> got = new ArrayList<>();
        ForwardingListener listener = new ForwardingListener(got::add);
        // The toggle event must be dropped, so only the index 3 reaches the consumer.
        listener.onToggle(true);
        listener.onIndexChanged(3);
        assertEquals(Arrays.asList(3), got);
    }

    @Test
    public void resultDispatcherRunsTaskOnMainLooper() {
        new ResultDispatcher(null).onEvent(new ResultData());
        // Right after onEvent the main looper has a pending task, so the dispatcher only posted
        // its work; idling runs it.
        assertFalse(shadowOf(Looper.getMainLooper()).isIdle());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(Looper.getMainLooper()).isIdle());
    }

    @Test
    public void logMessageHandlerLogs() {
        // The handler receives a null first argument and reads its text from the "string" key of
        // the map.
        new LogMessageHandler().handle(null, Collections.singletonMap("string", "hi"));
        // The first log under Util.TAG must be this message.
        assertEquals("Received log message: hi", ShadowLog.getLogsForTag(Util.TAG).get(0).msg);
    }
}
