/*
 * Tests a single Runnable type that picks its action from the pair of objects it is built with.
 * Each section, labelled by kind, builds the two objects with fakes that record into the shared
 * calls list, runs the task once and checks the recorded calls, log lines or fields. Robolectric
 * supplies the Android context, the captured log and the shadows. Two process-wide values, a
 * configuration flag and a shared state object, are read when each test instance is built and put
 * back after every test, because several tests change them.
 */
package app.ads.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.MediaFormat;
import android.media.MediaPlayer;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.google.android.gms.ads.internal.client.b_2;
import com.google.android.gms.ads.internal.util.e_2;
import com.google.android.gms.internal.ads.a2_2;
import com.google.android.gms.internal.ads.e2_2;
import com.google.android.gms.internal.ads.g2_2;
import com.google.android.gms.internal.ads.j9;
import com.google.android.gms.internal.ads.m2_2;
import com.google.android.gms.internal.ads.r0_2;
import com.google.android.gms.internal.ads.r3_2;
import com.google.android.gms.internal.ads.v1_2;
import com.google.android.gms.internal.ads.w0_2;
import com.google.android.gms.internal.ads.x1_2;

import engine.AdLoadTask;
import engine.AdWebView;
import engine.AdapterEntry;
import engine.AdapterGroup;
import engine.AdapterWrapper;
import engine.AudioErrorEvent;
import engine.AudioEventDispatcher;
import engine.ConfigFlags;
import engine.ExtractorHolder;
import engine.FutureHolder;
import engine.ImmediateResult;
import engine.MediaPlayerView;
import engine.MessageChannel;
import engine.MessageHandlers;
import engine.NativeAdContainer;
import engine.NativeAdRenderer;
import engine.NativeAssets;
import engine.NativeViewBinder;
import engine.PlayerInternal;
import engine.PlayerListener;
import engine.PlayerMessage;
import engine.PlayerMessageException;
import engine.RemoteTask;
import engine.RemoteTaskRunner;
import engine.RenderTask;
import engine.ResponseCallback;
import engine.ResultRequest;
import engine.RewardedConfig;
import engine.SampleSource;
import engine.SignalResult;
import engine.TrackFormat;
import engine.UrlLoader;
import engine.VideoControllerBinder;
import engine.VideoDimensions;
import engine.VideoEventDispatcher;
import engine.VideoSizeEvent;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import loading.AdRequestLoader;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowLog;

import services.ServiceRegistry;

import signals.SignalCollector;

import taskapi.ContinuationRunner;
import taskapi.PendingTask;
import taskapi.SettableTask;
import taskapi.TaskExecutionException;
import taskapi.TaskExecutorRegistry;

import wrapping.ValueWrapper;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnableTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Every fake appends here, so the order and count of entries show what the task called and in
     * which sequence.
     */
    private final List<Object> calls = new ArrayList<>();
    /**
     * Read when JUnit builds the instance, which it does afresh for each test, so this holds the
     * value from before that test ran.
     */
    private final Boolean savedFlag = FlagRegistry.instance.store.get(ConfigFlags.VIDEO_METADATA);
    private final e_2 savedState = ServiceRegistry.instance.sharedState.get();

    @After
    public void restoreGlobals() {
        // Putting back the values read at construction undoes tests that turn the flag off or
        // replace the shared state.
        FlagRegistry.instance.store.put(ConfigFlags.VIDEO_METADATA, savedFlag);
        ServiceRegistry.instance.sharedState.set(savedState);
    }

    /**
     * Returns the newest entry logged under the tag. When nothing was logged, get(-1) throws and
     * the test fails.
     */
    private static ShadowLog.LogItem lastLog(String tag) {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(tag);
        return logs.get(logs.size() - 1);
    }

    // Kind 0

    @Test
    public void addsTheWrappedViewToTheContainer() {
        // With a FrameLayout in l, the task is expected to add the unwrapped view as its first
        // child.
        b_2 container = new b_2();
        container.l = new FrameLayout(context);
        View view = new View(context);
        new TaskRunnable(container, new ValueWrapper<>(view)).run();
        assertSame(view, container.l.getChildAt(0));
    }

    // Kind 1

    @Test
    public void queuesTheFirstResultAtTheHead() {
        SignalCollector collector = new SignalCollector();
        // One entry is queued already, so a size of 2 after the run shows the task added exactly
        // one entry. peekFirst shows that entry went to the head, and the second result in the
        // array is not queued.
        collector.pendingQueue.a.add(new ImmediateResult(new SignalResult()));
        SignalResult result = new SignalResult();
        new TaskRunnable(collector, new SignalResult[] {result, new SignalResult()}).run();
        assertEquals(2, collector.pendingQueue.a.size());
        assertSame(result, collector.pendingQueue.a.peekFirst().value);
    }

    // Kind 2

    private AdRequestLoader loader(AdRequestLoader.LoaderService service) {
        AdRequestLoader loader = new AdRequestLoader();
        loader.context = context;
        // The factory returns its two arguments as a list, so the recorded value shows which
        // context and request the parcel was built from.
        loader.parcelFactory = (ctx, request) -> Arrays.asList(ctx, request);
        loader.loaderService = service;
        return loader;
    }

    @Test
    public void loadsTheBuiltParcel() {
        AdRequestParcel request = new AdRequestParcel();
        // calls::add as the service records the built parcel instead of loading it.
        new TaskRunnable(loader(calls::add), request).run();
        assertEquals(List.of(Arrays.asList(context, request)), calls);
    }

    @Test
    public void logsAFailedLoad() {
        RemoteException failure = new RemoteException();
        // A RemoteException from the service must not escape run; it is expected in the Ads log as
        // the same exception object.
        new TaskRunnable(loader(parcel -> { throw failure; }), new AdRequestParcel()).run();
        assertEquals("Failed to load ad.", lastLog("Ads").msg);
        assertSame(failure, lastLog("Ads").throwable);
    }

    // Kind 4

    private TaskRunnable metadataTask(AdWebView sink) {
        x1_2 host = new x1_2();
        host.o = new WeakReference<>(sink);
        m2_2 holder = new m2_2();
        holder.f = host;
        TrackFormat format = new TrackFormat();
        // All three format strings are set, so the expected map shows each one landing under its
        // own key.
        format.containerMime = "audio/mp4";
        format.sampleMime = "audio/mp4a-latm";
        format.codecs = "mp4a.40.2";
        return new TaskRunnable(holder, format);
    }

    @Test
    public void dispatchesTheAudioFormat() {
        // The sink records the event name together with its parameter map, so one equality checks
        // both.
        AdWebView sink = (event, params) -> calls.add(List.of(event, params));
        metadataTask(sink).run();
        assertEquals(List.of(List.of("onMetadataEvent", Map.of("audioMime", "audio/mp4",
                "audioSampleMime", "audio/mp4a-latm", "audioCodec", "mp4a.40.2"))), calls);
    }

    @Test
    public void dispatchesNoAudioFormatWithTheFlagOff() {
        // With the flag set to false the task sends nothing, not even an empty event;
        // restoreGlobals puts the flag back afterwards.
        FlagRegistry.instance.store.put(ConfigFlags.VIDEO_METADATA, false);
        AdWebView sink = (event, params) -> calls.add(event);
        metadataTask(sink).run();
        assertTrue(calls.isEmpty());
    }

    // Kind 5

    @Test
    public void clearsTheExtractorAndReleasesTheQueues() {
        ExtractorHolder holder = new ExtractorHolder();
        holder.extractor = new Object();
        SampleSource source = new SampleSource();
        // The queues keyed 3 and 7 record their key when released, so the list [3, 7] shows every
        // queue was released and in which order.
        source.queues.put(3, () -> calls.add(3));
        source.queues.put(7, () -> calls.add(7));
        new TaskRunnable(source, holder).run();
        // The extractor is set to a plain object first, so null afterwards proves the task cleared
        // it.
        assertNull(holder.extractor);
        assertEquals(List.of(3, 7), calls);
    }

    // Kinds 7 to 10

    @Test
    public void initializesTheContextTask() {
        // calls::add stands in for the initializer, so the recorded context shows the task passed
        // on the same one.
        new TaskRunnable(calls::add, context).run();
        assertEquals(List.of(context), calls);
    }

    @Test
    public void loadsTheHtmlIntoTheWebView() {
        r0_2 holder = new r0_2();
        holder.d = new WebView(context);
        new TaskRunnable(holder, "<p>ad</p>").run();
        // Robolectric's WebView shadow keeps the last loadData call, which exposes both the data
        // and its MIME type.
        assertEquals("<p>ad</p>", shadowOf(holder.d).getLastLoadData().data);
        assertEquals("text/html", shadowOf(holder.d).getLastLoadData().mimeType);
    }

    @Test
    public void addsTheResultHandlerThenReleasesTheChannel() {
        // The channel records each handler as the path plus the handler's text and records release
        // as its own entry, so the list also checks that registering comes before releasing.
        MessageChannel channel = new MessageChannel() {
            @Override
            public void addHandler(String path, MessageHandlers handler) {
                calls.add(path + " " + handler);
            }

            @Override
            public void release() {
                calls.add("release");
            }
        };
        new TaskRunnable(new ResultRequest(), channel).run();
        assertEquals(List.of("/result RESULT", "release"), calls);
    }

    @Test
    public void loadsTheUrl() {
        UrlLoader loader = calls::add;
        new TaskRunnable(loader, "https://ads.example/a").run();
        assertEquals(List.of("https://ads.example/a"), calls);
    }

    // Kind 11

    /** The platform's getFormat gives null for audio and video tracks; this one gives the format. */
    @Implements(MediaPlayer.TrackInfo.class)
    public static class ShadowTrackInfo {
        @RealObject
        private MediaPlayer.TrackInfo realTrack;

        @Implementation
        protected MediaFormat getFormat() throws ReflectiveOperationException {
            // Reads the private mFormat field that track() filled in, so the formats built by the
            // test reach the task unchanged.
            Field format = MediaPlayer.TrackInfo.class.getDeclaredField("mFormat");
            format.setAccessible(true);
            return (MediaFormat) format.get(realTrack);
        }
    }

    private static MediaPlayer.TrackInfo track(int type, MediaFormat format) throws Exception {
        Constructor<MediaPlayer.TrackInfo> constructor =
                MediaPlayer.TrackInfo.class.getDeclaredConstructor(int.class, MediaFormat.class);
        // The (int, MediaFormat) constructor is made accessible and called by reflection, so a
        // test can build a track with any format.
        constructor.setAccessible(true);
        return constructor.newInstance(type, format);
    }

    private MediaPlayerView playerView() {
        MediaPlayerView view = new MediaPlayerView();
        view.eventSink = (event, params) -> calls.add(List.of(event, params));
        // The cast fixes the callback interface the lambda implements. The expected list shows the
        // task calls it after the metadata event.
        view.videoCallbacks = (v1_2) () -> calls.add("prepared");
        return view;
    }

    @Test
    @Config(shadows = ShadowTrackInfo.class)
    public void dispatchesTheTrackMetadataAndCallsBack() throws Exception {
        // The expected map shows how each key comes out: the float 30f as "30.0", the integer 4000
        // as "4000", and width 1920 with height 1080 joined as "1920x1080".
        MediaFormat video = MediaFormat.createVideoFormat("video/avc", 1920, 1080);
        video.setFloat("frame-rate", 30f);
        video.setInteger("bitrate", 4000);
        video.setString("codecs-string", "avc1.64001f");
        MediaFormat audio = MediaFormat.createAudioFormat("audio/mp4a-latm", 44100, 2);
        audio.setString("codecs-string", "mp4a.40.2");
        MediaPlayer.TrackInfo[] tracks = {track(1, video), track(2, audio)};
        // Overriding getTrackInfo lets the player report tracks without any data source.
        MediaPlayer player = new MediaPlayer() {
            @Override
            public TrackInfo[] getTrackInfo() {
                return tracks;
            }
        };
        MediaPlayerView view = playerView();
        new TaskRunnable(view, player).run();
        // Apart from the event, the bitrate is also kept on the view as an Integer.
        assertEquals(Integer.valueOf(4000), view.bitrate);
        assertEquals(List.of(List.of("onMetadataEvent", Map.of("frameRate", "30.0", "bitRate", "4000",
                "resolution", "1920x1080", "videoMime", "video/avc", "videoCodec", "avc1.64001f",
                "audioMime", "audio/mp4a-latm", "audioCodec", "mp4a.40.2")), "prepared"), calls);
    }

    @Test
    public void callsBackWithoutMetadataWithTheFlagOff() {
        FlagRegistry.instance.store.put(ConfigFlags.VIDEO_METADATA, false);
        // A bare MediaPlayer is enough, because with the flag off only the prepared callback is
        // expected and no metadata event.
        new TaskRunnable(playerView(), new MediaPlayer()).run();
        assertEquals(List.of("prepared"), calls);
    }

    // Kind 12

    private AdapterEntry adapter(boolean failing) {
        AdapterWrapper wrapper = new AdapterWrapper();
        wrapper.adapter = new AdapterWrapper.Adapter() {
            @Override
            public boolean canInitialize() {
                // A failing adapter throws from canInitialize, so the test can check that one bad
                // adapter does not stop the rest.
                if (failing) {
                    throw new IllegalStateException("broken");
                }
                return true;
            }

            @Override
            public void initialize(ValueWrapper<Context> ctx, r3_2 listener, List<String> ids) {
                // Records the unwrapped context, the entry's listener and the id list it received.
                calls.add(List.of(ValueWrapper.unwrap(ctx), listener, ids));
            }
        };
        AdapterEntry entry = new AdapterEntry();
        entry.wrapper = wrapper;
        entry.listener = new r3_2() {};
        return entry;
    }

    private g2_2 initializer(String... classNames) {
        e_2 state = new e_2();
        AdapterGroup group = new AdapterGroup();
        for (String className : classNames) {
            w0_2 info = new w0_2();
            // Each class name becomes one adapter whose id is the name plus "-id", which is what
            // initialize later receives.
            info.g = className + "-id";
            info.a.add(className);
            group.adapters.add(info);
        }
        // With no names, nothing is put under "group" at all; the no-statuses test relies on that.
        if (classNames.length > 0) {
            state.e().c.put("group", group);
        }
        // Replaces the process-wide shared state; restoreGlobals puts the saved one back.
        ServiceRegistry.instance.sharedState.set(state);
        g2_2 initializer = new g2_2();
        initializer.d = context;
        initializer.f.a.g.set(new RewardedConfig());
        return initializer;
    }

    @Test
    public void runsTheCallbackAndInitializesTheAdapters() {
        g2_2 initializer = initializer("com.example.Adapter");
        AdapterEntry entry = adapter(false);
        // The factory ignores its arguments and always hands back the same entry, so the expected
        // list can match that entry's own listener.
        initializer.g = (className, params) -> entry;
        new TaskRunnable(initializer, () -> calls.add("initialized")).run();
        // The callback is expected to run first and then each adapter, and each success is logged
        // under Ads with its class name.
        assertEquals(List.of("initialized",
                List.of(context, entry.listener, List.of("com.example.Adapter-id"))), calls);
        assertEquals("Initialized rewarded video mediation adapter com.example.Adapter",
                lastLog("Ads").msg);
    }

    @Test
    public void doesNothingWithoutAdapterStatuses() {
        g2_2 initializer = initializer();
        initializer.g = (className, params) -> adapter(false);
        new TaskRunnable(initializer, () -> calls.add("initialized")).run();
        // Neither the callback nor any adapter runs when the shared state holds no group.
        assertTrue(calls.isEmpty());
    }

    @Test
    public void skipsTheAdaptersWhenTheCallbackThrows() {
        g2_2 initializer = initializer("com.example.Adapter");
        initializer.g = (className, params) -> adapter(false);
        // A throwing callback is logged as a failure, and the adapters are then skipped.
        new TaskRunnable(initializer, () -> { throw new IllegalStateException(); }).run();
        assertTrue(calls.isEmpty());
        assertEquals("Could not initialize rewarded ads.", lastLog("Ads").msg);
    }

    @Test
    public void goesOnPastAFailingAdapter() {
        g2_2 initializer = initializer("com.example.Broken", "com.example.Good");
        initializer.g = (className, params) -> adapter(className.endsWith("Broken"));
        // A null callback is accepted. The broken adapter is logged as a warning, wrapped so that
        // its cause carries the "broken" message, and the good one still initializes, which gives
        // exactly one call.
        new TaskRunnable(initializer, null).run();
        assertEquals(1, calls.size());
        ShadowLog.LogItem warning = ShadowLog.getLogsForTag("Ads").stream()
                .filter(item -> item.type == Log.WARN).findFirst().get();
        assertEquals("Failed to initialize rewarded video mediation adapter \"com.example.Broken\"",
                warning.msg);
        assertEquals("broken", warning.throwable.getCause().getMessage());
    }

    // Kind 13

    private void post(RemoteTaskRunner.PostService service) {
        RemoteTaskRunner runner = new RemoteTaskRunner();
        runner.service = service;
        // The payload records "ran locally", which appears only when the task is run locally
        // instead of posted.
        new TaskRunnable(runner, new RemoteTask(() -> calls.add("ran locally"))).run();
    }

    @Test
    public void postsTheWrappedTask() {
        post(task -> calls.add(ValueWrapper.unwrap(task)));
        assertEquals(1, calls.size());
        // The service receives the task wrapped; unwrapping it gives back a RemoteTask.
        assertTrue(calls.get(0) instanceof RemoteTask);
    }

    @Test
    public void runsThePayloadLocallyWhenPostFails() {
        // A false return and a RemoteException both count as a failed post, so the payload runs
        // locally each time, twice in all.
        post(task -> false);
        post(task -> { throw new RemoteException(); });
        assertEquals(List.of("ran locally", "ran locally"), calls);
    }

    // Kind 14

    @Test
    public void rendersTheContainer() {
        NativeAdContainer container = new NativeAdContainer();
        // The renderer is calls::add, so the recorded entry shows the task passed on the same
        // container.
        NativeAdRenderer renderer = calls::add;
        new TaskRunnable(renderer, container).run();
        assertEquals(List.of(container), calls);
    }

    // Kind 15

    private NativeViewBinder binder(int template) {
        NativeViewBinder binder = new NativeViewBinder();
        binder.request.requestId = "req";
        // Each report is joined into one string of request id, type and whether a container was
        // given, such as "req1true".
        binder.reporter = (requestId, type, hasContainer) -> calls.add(requestId + type + hasContainer);
        View mediaView = new View(context);
        binder.assets = new NativeAssets() {
            @Override
            public View getMediaView() {
                return mediaView;
            }

            @Override
            public int getTemplateType() {
                return template;
            }
        };
        return binder;
    }

    @Test
    public void reportsTheTemplate() {
        // Template 1 with a FrameLayout reports type 1 once, with a container present.
        new TaskRunnable(binder(1), new FrameLayout(context)).run();
        assertEquals(List.of("req1true"), calls);
    }

    @Test
    public void reportsTwoThenOneForTemplateSix() {
        // Template 6 with no container is expected to report type 2 and then type 1, each with
        // false for the container.
        new TaskRunnable(binder(6), null).run();
        assertEquals(List.of("req2false", "req1false"), calls);
    }

    // Kinds 16 and 17

    @Test
    public void storesTheCountInTheFuture() {
        FutureHolder holder = new FutureHolder();
        // getNow(null) returns the value only if the future is already complete, so the run must
        // complete it with 7 before returning.
        new TaskRunnable(() -> 7, holder).run();
        assertEquals(Integer.valueOf(7), holder.future.getNow(null));
    }

    @Test
    public void passesTheResponseOn() {
        ResponseCallback callback = calls::add;
        new TaskRunnable(() -> "response", callback).run();
        assertEquals(List.of("response"), calls);
    }

    @Test
    public void logsAFailedResponse() {
        RemoteException failure = new RemoteException();
        ResponseCallback callback = calls::add;
        new TaskRunnable(() -> { throw failure; }, callback).run();
        assertTrue(calls.isEmpty());
        // The failure is logged with an empty message but keeps the exception object, and the
        // callback is never reached.
        assertEquals("", lastLog("Ads").msg);
        assertSame(failure, lastLog("Ads").throwable);
    }

    // Kind 18

    @Test
    public void registersTheCallbacksWithTheController() {
        VideoControllerBinder binder = new VideoControllerBinder();
        binder.settings.callbacks = new VideoCallbacks();
        // The controller and K0 both record into calls, so the expected list checks that K0 runs
        // before the callbacks reach the controller.
        e2_2 controller = calls::add;
        a2_2 adView = new a2_2() {
            @Override
            public void K0() {
                calls.add("K0");
            }

            @Override
            public e2_2 p() {
                return controller;
            }
        };
        new TaskRunnable(binder, adView).run();
        assertEquals(List.of("K0", binder.settings.callbacks), calls);
    }

    // Kinds 19 and 20

    @Test
    public void reportsTheLoadFailure() {
        AdLoadTask task = new AdLoadTask();
        // The listener records the error it receives, which must be the same parcel that was
        // passed to the task; the render test below works the same way.
        task.callbacks.listener = calls::add;
        AdErrorParcel error = new AdErrorParcel();
        new TaskRunnable(task, error).run();
        assertEquals(List.of(error), calls);
    }

    @Test
    public void reportsTheRenderFailure() {
        RenderTask task = new RenderTask();
        task.callbacks.listener = calls::add;
        AdErrorParcel error = new AdErrorParcel();
        new TaskRunnable(task, error).run();
        assertEquals(List.of(error), calls);
    }

    // Kind 21

    private static PlayerMessage message(PlayerMessage.Target target) {
        PlayerMessage message = new PlayerMessage();
        message.target = target;
        // The target receives the payload, so "seek" in calls shows that the message was
        // delivered.
        message.payload = "seek";
        return message;
    }

    @Test
    public void deliversTheMessage() {
        new TaskRunnable(new PlayerInternal(), message(calls::add)).run();
        assertEquals(List.of("seek"), calls);
    }

    @Test
    public void rethrowsADeliveryFailure() {
        TaskRunnable task = new TaskRunnable(new PlayerInternal(),
                message(payload -> { throw new IOException(); }));
        // An IOException from the target is expected to surface as a RuntimeException around a
        // PlayerMessageException, after an error is logged under the player's internal tag.
        RuntimeException thrown = assertThrows(RuntimeException.class, task::run);
        assertTrue(thrown.getCause() instanceof PlayerMessageException);
        assertEquals("Unexpected error delivering message on external thread.",
                lastLog("ExoPlayerImplInternal").msg);
    }

    // Kinds 22 and 23

    @Test
    public void queuesAndFlushesTheAudioError() {
        PlayerListener listener = new PlayerListener();
        listener.player = new j9();
        // The recording listener stores [id, event] pairs. The test expects id 1014 carrying the
        // same error object, with the event's eventTime also kept in h under that id.
        listener.player.p.i.listener = (id, event) -> calls.add(List.of(id, event));
        AudioEventDispatcher dispatcher = new AudioEventDispatcher();
        dispatcher.listener = listener;
        Exception error = new Exception();
        new TaskRunnable(dispatcher, error).run();
        List<?> queued = (List<?>) calls.get(0);
        AudioErrorEvent event = (AudioErrorEvent) queued.get(1);
        assertEquals(1014, queued.get(0));
        assertSame(error, event.error);
        assertSame(event.eventTime, listener.player.p.h.get(1014));
    }

    @Test
    public void queuesAndFlushesTheVideoSize() {
        PlayerListener listener = new PlayerListener();
        listener.player = new j9();
        listener.player.k.listener = (id, event) -> calls.add(List.of(id, event));
        VideoEventDispatcher dispatcher = new VideoEventDispatcher();
        dispatcher.listener = listener;
        VideoDimensions size = new VideoDimensions();
        new TaskRunnable(dispatcher, size).run();
        List<?> queued = (List<?>) calls.get(0);
        // Only the first recorded entry is checked: id 25 with an event that carries the same size
        // object.
        assertEquals(25, queued.get(0));
        assertSame(size, ((VideoSizeEvent) queued.get(1)).size);
    }

    // Kind 24

    private static ContinuationRunner runner(ContinuationRunner.Continuation continuation) {
        ContinuationRunner runner = new ContinuationRunner();
        runner.continuation = continuation;
        // Runs the runner against a fresh PendingTask and returns it, so each test can inspect
        // what its continuation led to.
        new TaskRunnable(runner, new PendingTask()).run();
        return runner;
    }

    @Test
    public void registersTheRunnerOnTheNextTask() {
        PendingTask next = new PendingTask();
        ContinuationRunner runner = runner(task -> next);
        // The runner is expected as the first success, failure and cancel listener of the task it
        // got back, each paired with the immediate executor.
        Executor executor = TaskExecutorRegistry.immediateExecutor;
        assertEquals(Map.entry(executor, runner), next.successListeners.get(0));
        assertEquals(Map.entry(executor, runner), next.failureListeners.get(0));
        assertEquals(Map.entry(executor, runner), next.cancelListeners.get(0));
    }

    @Test
    public void setsTheCauseOfAnExecutionFailure() {
        IOException cause = new IOException();
        // A TaskExecutionException is unwrapped: its cause, not the wrapper, becomes the result
        // task's exception.
        ContinuationRunner runner = runner(task -> { throw new TaskExecutionException(cause); });
        assertSame(cause, runner.resultTask.exception);
    }

    @Test
    public void failsOnANullContinuationResult() {
        // A null continuation result fails the result task with a NullPointerException and a fixed
        // message, instead of registering on anything.
        ContinuationRunner runner = runner(task -> null);
        assertTrue(runner.resultTask.exception instanceof NullPointerException);
        assertEquals("Continuation returned null", runner.resultTask.exception.getMessage());
    }

    // Kind 25

    @Test
    public void setsTheResultOfTheCall() {
        SettableTask task = new SettableTask();
        new TaskRunnable(task, () -> 42).run();
        // The callable's return value becomes the task's result.
        assertEquals(42, task.result);
    }

    @Test
    public void setsAnExceptionAsItIs() {
        SettableTask task = new SettableTask();
        IOException failure = new IOException();
        // An Exception is set as the very same object, without wrapping.
        new TaskRunnable(task, () -> { throw failure; }).run();
        assertSame(failure, task.exception);
    }

    @Test
    public void wrapsAnotherThrowable() {
        SettableTask task = new SettableTask();
        AssertionError failure = new AssertionError();
        // A Throwable that is not an Exception, here an AssertionError, is set wrapped in a
        // RuntimeException that keeps the original as its cause.
        new TaskRunnable(task, () -> { throw failure; }).run();
        assertTrue(task.exception instanceof RuntimeException);
        assertSame(failure, task.exception.getCause());
    }
}
