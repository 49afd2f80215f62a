/*
 * Packs a kind code and two payload objects into a single Runnable, so that any one of many
 * unrelated deferred actions can be handed to an executor or handler. Each constructor fixes the
 * kind and stores its two arguments in first and second. run then switches on the kind, casts the
 * two fields back to the types that constructor accepted, and performs that one action. The
 * actions cover ad loading and failure reporting, mediation adapter setup, native ad views, media
 * metadata, player event delivery and task continuation chaining. Each instance carries its own
 * inputs, though some branches also read process-wide registries such as the flag store and the
 * service registry. Several branches catch and log remote or adapter failures, while kind 21
 * rethrows delivery errors as unchecked exceptions.
 */
package app.ads.tasks;

import android.content.Context;
import android.media.MediaFormat;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.common.internal.d_2;
import com.google.android.gms.internal.ads.a2_2;
import com.google.android.gms.internal.ads.e2_2;
import com.google.android.gms.internal.ads.g2_2;
import com.google.android.gms.internal.ads.j9;
import com.google.android.gms.internal.ads.k9;
import com.google.android.gms.internal.ads.m2_2;
import com.google.android.gms.internal.ads.r0_2;
import com.google.android.gms.internal.ads.r3_2;
import com.google.android.gms.internal.ads.u1_2;
import com.google.android.gms.internal.ads.u_2;
import com.google.android.gms.internal.ads.v1_2;
import com.google.android.gms.internal.ads.w0_2;
import com.google.android.gms.internal.ads.w4_2;
import com.google.android.gms.internal.ads.x1_2;
import com.google.android.gms.internal.ads.x2_2;

import engine.AdLoadTask;
import engine.AdLog;
import engine.AdapterEntry;
import engine.AdapterException;
import engine.AdapterGroup;
import engine.AdapterWrapper;
import engine.AudioErrorEvent;
import engine.AudioEventDispatcher;
import engine.AudioEventListener;
import engine.ConfigFlag;
import engine.ConfigFlags;
import engine.ContextTask;
import engine.CountSource;
import engine.EventQueue;
import engine.EventSink;
import engine.EventTimeInfo;
import engine.ExtractorHolder;
import engine.FutureHolder;
import engine.FutureUtil;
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
import engine.ResponseProvider;
import engine.ResultRequest;
import engine.RewardedConfig;
import engine.SampleSource;
import engine.SessionHandle;
import engine.SignalResult;
import engine.TrackFormat;
import engine.UrlLoader;
import engine.VideoControllerBinder;
import engine.VideoDimensions;
import engine.VideoEventDispatcher;
import engine.VideoEventListener;
import engine.VideoHost;
import engine.VideoSizeEvent;

import loading.AdRequestLoader;

import services.ServiceRegistry;

import signals.SignalCollector;

import taskapi.ContinuationRunner;
import taskapi.PendingTask;
import taskapi.SettableTask;
import taskapi.TaskExecutionException;
import taskapi.TaskExecutorRegistry;

import wrapping.ValueWrapper;
import wrapping.WrappedObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

/**
 * Runs one of several deferred actions; the constructor used selects the action.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Chooses which branch of run executes. Every constructor sets a different value, and run
     * trusts that value when casting first and second, so the three fields only make sense
     * together.
     */
    public final int kind;
    /**
     * Holds the first payload, whose type depends on kind. For kinds 4, 5, 6, 11 and 24 it holds
     * the constructor's second argument instead of its first.
     */
    public final Object first;
    /**
     * Holds the second payload, typed by kind. For kinds 4, 5, 6, 11 and 24 it holds the
     * constructor's first argument, and run reads it back the same way.
     */
    public final Object second;

    /**
     * The runner goes into second and the task into first, the reverse of the argument order. The
     * kind 24 branch of run reads them in that reversed arrangement.
     */
    public TaskRunnable(ContinuationRunner continuationRunner, PendingTask task) {
        this.kind = 24;
        this.second = continuationRunner;
        this.first = task;
    }

    /**
     * Kind 25 has no case of its own in run. The default branch handles it: it calls the callable
     * and completes the settable task with the result or the failure.
     */
    public TaskRunnable(SettableTask settableTask, Callable callable) {
        this.kind = 25;
        this.first = settableTask;
        this.second = callable;
    }

    public TaskRunnable(AdRequestLoader adRequestLoader, AdRequestParcel adRequestParcel) {
        this.kind = 2;
        this.first = adRequestLoader;
        this.second = adRequestParcel;
    }

    public TaskRunnable(SignalCollector signalCollector, SignalResult[] signalResults) {
        this.kind = 1;
        this.first = signalCollector;
        this.second = signalResults;
    }

    public TaskRunnable(VideoEventDispatcher videoEventDispatcher, VideoDimensions videoDimensions) {
        this.kind = 23;
        this.first = videoEventDispatcher;
        this.second = videoDimensions;
    }

    public TaskRunnable(AudioEventDispatcher audioEventDispatcher, Exception exc) {
        this.kind = 22;
        this.first = audioEventDispatcher;
        this.second = exc;
    }

    public TaskRunnable(PlayerInternal playerInternal, PlayerMessage playerMessage) {
        this.kind = 21;
        this.first = playerInternal;
        this.second = playerMessage;
    }

    public TaskRunnable(RenderTask renderTask, AdErrorParcel adErrorParcel) {
        this.kind = 20;
        this.first = renderTask;
        this.second = adErrorParcel;
    }

    public TaskRunnable(AdLoadTask adLoadTask, AdErrorParcel adErrorParcel) {
        this.kind = 19;
        this.first = adLoadTask;
        this.second = adErrorParcel;
    }

    public TaskRunnable(VideoControllerBinder videoControllerBinder, a2_2 adView) {
        this.kind = 18;
        this.first = videoControllerBinder;
        this.second = adView;
    }

    public TaskRunnable(ResponseProvider responseProvider, ResponseCallback responseCallback) {
        this.kind = 17;
        this.first = responseProvider;
        this.second = responseCallback;
    }

    public TaskRunnable(CountSource countSource, FutureHolder futureHolder) {
        this.kind = 16;
        this.first = countSource;
        this.second = futureHolder;
    }

    public TaskRunnable(NativeViewBinder nativeViewBinder, ViewGroup viewGroup) {
        this.kind = 15;
        this.first = nativeViewBinder;
        this.second = viewGroup;
    }

    public TaskRunnable(NativeAdRenderer nativeAdRenderer, NativeAdContainer nativeAdContainer) {
        this.kind = 14;
        this.first = nativeAdRenderer;
        this.second = nativeAdContainer;
    }

    /**
     * The handle is stored in second and the string in first. The kind 6 branch of run returns at
     * once without reading either field.
     */
    public TaskRunnable(SessionHandle sessionHandle, String str) {
        this.kind = 6;
        this.second = sessionHandle;
        this.first = str;
    }

    /**
     * onInitialized may be null. When it is present it runs before any adapter is initialized, and
     * if it throws, adapter initialization is skipped entirely.
     */
    public TaskRunnable(g2_2 initializer, Runnable onInitialized) {
        this.kind = 12;
        this.first = initializer;
        this.second = onInitialized;
    }

    public TaskRunnable(RemoteTaskRunner remoteTaskRunner, Runnable runnable) {
        this.kind = 13;
        this.first = remoteTaskRunner;
        this.second = runnable;
    }

    /**
     * The view goes into second and the player into first, swapped from the argument order, and
     * case 11 casts them that way.
     */
    public TaskRunnable(MediaPlayerView mediaPlayerView, MediaPlayer mediaPlayer) {
        this.kind = 11;
        this.second = mediaPlayerView;
        this.first = mediaPlayer;
    }

    public TaskRunnable(UrlLoader urlLoader, String str) {
        this.kind = 10;
        this.first = urlLoader;
        this.second = str;
    }

    public TaskRunnable(ResultRequest resultRequest, MessageChannel messageChannel) {
        this.kind = 9;
        this.first = resultRequest;
        this.second = messageChannel;
    }

    public TaskRunnable(r0_2 webViewHolder, String str) {
        this.kind = 8;
        this.first = webViewHolder;
        this.second = str;
    }

    public TaskRunnable(ContextTask contextTask, Context context) {
        this.kind = 7;
        this.first = contextTask;
        this.second = context;
    }

    /**
     * The sample source is stored in second and the extractor holder in first, and case 5 reads
     * them in that order.
     */
    public TaskRunnable(SampleSource sampleSource, ExtractorHolder extractorHolder) {
        this.kind = 5;
        this.second = sampleSource;
        this.first = extractorHolder;
    }

    /**
     * The holder is stored in second and the track format in first, matching how case 4 reads
     * them.
     */
    public TaskRunnable(m2_2 hostHolder, TrackFormat trackFormat) {
        this.kind = 4;
        this.second = hostHolder;
        this.first = trackFormat;
    }

    public TaskRunnable(com.google.android.gms.ads.internal.client.b_2 container, WrappedObject wrappedView) {
        this.kind = 0;
        this.first = container;
        this.second = wrappedView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The casts in each case must match the constructor that set kind. A mismatch surfaces as
        // a ClassCastException when run executes, not when the runnable is built.
        switch (this.kind) {
            case 0:
                com.google.android.gms.ads.internal.client.b_2 container = (com.google.android.gms.ads.internal.client.b_2) this.first;
                // The wrapped object is unwrapped and cast to View, so it must really be a View,
                // or the cast throws before anything is added to the container.
                container.l.addView((View) ValueWrapper.unwrap((WrappedObject) this.second));
                return;
            case 1:
                SignalCollector collector = (SignalCollector) this.first;
                SignalResult[] results = (SignalResult[]) this.second;
                // Fails fast with a NullPointerException if the collector is null, before the
                // results array is touched.
                Objects.requireNonNull(collector);
                // Only the first element is read, and any further elements are ignored. An empty
                // array throws ArrayIndexOutOfBoundsException, and a null first element means
                // nothing is queued.
                SignalResult result = results[0];
                if (result != null) {
                    w4_2 queue = collector.pendingQueue;
                    ImmediateResult pending = u_2.l(result);
                    // The insert happens while holding the queue's monitor. addFirst places the
                    // new entry ahead of anything already pending, so it is taken before older
                    // entries.
                    synchronized (queue) {
                        queue.a.addFirst(pending);
                    }
                    return;
                }
                return;
            case 2:
                AdRequestLoader loader = (AdRequestLoader) this.first;
                AdRequestParcel request = (AdRequestParcel) this.second;
                Objects.requireNonNull(loader);
                try {
                    // Builds the request parcel from the loader's context and the given request,
                    // then passes it to the loader service in one call. A RemoteException is only
                    // logged, so the caller gets no failure signal.
                    loader.loaderService.loadAd(loader.parcelFactory.build(loader.context, request));
                    return;
                } catch (RemoteException loadError) {
                    AdLog.error("Failed to load ad.", loadError);
                    return;
                }
            case 4:
                // Reads the holder from second and the track format from first, following the
                // swapped constructor.
                VideoHost host = ((m2_2) this.second).f;
                TrackFormat trackFormat = (TrackFormat) this.first;
                EventSink sink = ((x1_2) host).o.get();
                ConfigFlag flag = ConfigFlags.VIDEO_METADATA;
                FlagRegistry registry = FlagRegistry.instance;
                // Dispatches only when the metadata flag is on, the sink is present and the format
                // is non-null. When dispatched, the map always carries all three audio keys, even
                // if some values are null.
                if (registry.store.get(flag).booleanValue() && sink != null && trackFormat != null) {
                    HashMap map = new HashMap();
                    map.put("audioMime", trackFormat.containerMime);
                    map.put("audioSampleMime", trackFormat.sampleMime);
                    map.put("audioCodec", trackFormat.codecs);
                    sink.dispatch("onMetadataEvent", map);
                    return;
                }
                return;
            case 5:
                ExtractorHolder holder = (ExtractorHolder) this.first;
                // The extractor reference is cleared before the sample queues are released.
                if (holder.extractor != null) {
                    holder.extractor = null;
                }
                // The queue count is read once, and each queue at index 0 through size minus 1 is
                // released in turn.
                int size = ((SampleSource) this.second).queues.size();
                for (int i = 0; i < size; i++) {
                    ((SampleSource) this.second).queues.valueAt(i).release();
                }
                return;
            case 6:
                return;
            case 7:
                ((ContextTask) this.first).initialize((Context) this.second);
                return;
            case 8:
                ((r0_2) this.first).d.loadData((String) this.second, "text/html", "UTF-8");
                return;
            case 9:
                MessageChannel channel = (MessageChannel) this.second;
                // The result handler is registered on the channel before the channel is released,
                // so the registration is in place at release time.
                channel.addHandler("/result", MessageHandlers.RESULT);
                channel.release();
                return;
            case 10:
                UrlLoader urlLoader = (UrlLoader) this.first;
                // Hands the stored URL string to the loader. Nothing else is done for kind 10.
                urlLoader.load((String) this.second);
                return;
            case 11:
                MediaPlayerView playerView = (MediaPlayerView) this.second;
                MediaPlayer mediaPlayer = (MediaPlayer) this.first;
                // Uses the same metadata flag as case 4. Metadata is gathered only when the flag
                // is on and both the view's sink and the player are present. The playback
                // callbacks at the end of this case run regardless of these checks.
                if (FlagRegistry.instance.store.get(ConfigFlags.VIDEO_METADATA).booleanValue() && playerView.eventSink != null && mediaPlayer != null) {
                    // getTrackInfo may return null, in which case no metadata is built or sent.
                    MediaPlayer.TrackInfo[] trackInfo = mediaPlayer.getTrackInfo();
                    if (trackInfo != null) {
                        HashMap metadata = new HashMap();
                        for (MediaPlayer.TrackInfo info : trackInfo) {
                            if (info != null) {
                                int trackType = info.getTrackType();
                                // Track types other than video and audio are skipped.
                                if (trackType != MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_VIDEO) {
                                    if (trackType == MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_AUDIO) {
                                        MediaFormat format = info.getFormat();
                                        if (format != null) {
                                            if (format.containsKey("mime")) {
                                                metadata.put("audioMime", format.getString("mime"));
                                            }
                                            // The codecs-string key is only read on Android R (API
                                            // 30) and above. On older versions audioCodec is never
                                            // set, even if the format has the key.
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && format.containsKey("codecs-string")) {
                                                metadata.put("audioCodec", format.getString("codecs-string"));
                                            }
                                        }
                                    }
                                } else {
                                    MediaFormat format2 = info.getFormat();
                                    if (format2 != null) {
                                        if (format2.containsKey("frame-rate")) {
                                            // The frame rate may be stored as a float or as an
                                            // integer. MediaFormat.getFloat throws
                                            // ClassCastException for an integer entry, so the
                                            // value is read again as an integer. For example, an
                                            // integer 30 yields "30" and a float 29.97 yields
                                            // "29.97".
                                            try {
                                                metadata.put("frameRate", String.valueOf(format2.getFloat("frame-rate")));
                                            } catch (ClassCastException notFloat) {
                                                metadata.put("frameRate", String.valueOf(format2.getInteger("frame-rate")));
                                            }
                                        }
                                        if (format2.containsKey("bitrate")) {
                                            // The bitrate is kept on the view as well as reported,
                                            // so later code can read the last video bitrate seen.
                                            playerView.bitrate = format2.getInteger("bitrate");
                                            metadata.put("bitRate", String.valueOf(playerView.bitrate));
                                        }
                                        if (format2.containsKey("width") && format2.containsKey("height")) {
                                            int width = format2.getInteger("width");
                                            int height = format2.getInteger("height");
                                            // A capacity of 23 fits two ints of up to 11
                                            // characters each plus the separator. For example,
                                            // width 1920 and height 1080 give "1920x1080".
                                            StringBuilder sb = new StringBuilder(23);
                                            sb.append(width);
                                            sb.append("x");
                                            sb.append(height);
                                            metadata.put("resolution", sb.toString());
                                        }
                                        if (format2.containsKey("mime")) {
                                            metadata.put("videoMime", format2.getString("mime"));
                                        }
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && format2.containsKey("codecs-string")) {
                                            metadata.put("videoCodec", format2.getString("codecs-string"));
                                        }
                                    }
                                }
                            }
                        }
                        // Sends the event only if at least one key was found. For example, an
                        // audio track whose format lacks mime and codecs-string adds nothing, and
                        // if no other track adds keys, no event is sent.
                        if (!metadata.isEmpty()) {
                            playerView.eventSink.dispatch("onMetadataEvent", metadata);
                        }
                    }
                }
                // Runs whether or not metadata was collected or dispatched. The flag and sink
                // checks above do not gate it.
                u1_2 playbackCallbacks = ((MediaPlayerView) this.second).videoCallbacks;
                if (playbackCallbacks != null) {
                    ((v1_2) playbackCallbacks).h();
                    return;
                }
                return;
            case 12:
                g2_2 initializer = (g2_2) this.first;
                Runnable onInitialized = (Runnable) this.second;
                // Fails fast with a NullPointerException if the initializer is null, before any
                // registry state is read.
                Objects.requireNonNull(initializer);
                d_2.c("Adapters must be initialized on the main thread.");
                // Adapter statuses come from the service registry's shared state. An empty map
                // ends the branch before onInitialized runs and before any adapter is touched.
                Map adapterStatuses = ServiceRegistry.instance.sharedState.get().e().c;
                if (!adapterStatuses.isEmpty()) {
                    if (onInitialized != null) {
                        try {
                            // Anything thrown by onInitialized is logged as a warning and ends the
                            // branch, so no mediation adapter is initialized in that case.
                            onInitialized.run();
                        } catch (Throwable runError) {
                            AdLog.warn("Could not initialize rewarded ads.", runError);
                            return;
                        }
                    }
                    // Without a rewarded configuration the branch returns here. onInitialized has
                    // already run by this point, but no adapter is initialized.
                    if (((RewardedConfig) ((AtomicReference) initializer.f.a.g).get()) != null) {
                        // Builds a map from adapter class name to the adapter ids that use it. For
                        // example, adapter A with id "x" and classes C1 and C2, plus adapter B
                        // with a null id and class C1, give C1 mapped to [x] and C2 mapped to [x].
                        HashMap adaptersByClass = new HashMap();
                        Iterator it = adapterStatuses.values().iterator();
                        while (it.hasNext()) {
                            for (w0_2 adapterInfo : ((AdapterGroup) it.next()).adapters) {
                                String adapterId = adapterInfo.g;
                                for (String className : adapterInfo.a) {
                                    List ids = (List) adaptersByClass.get(className);
                                    if (ids == null) {
                                        ids = new ArrayList();
                                        adaptersByClass.put(className, ids);
                                    }
                                    // A null id still creates the entry for its class names, so a
                                    // class used only by such adapters is initialized with an
                                    // empty id list. The same id can appear twice if several
                                    // groups list it.
                                    if (adapterId != null) {
                                        ids.add(adapterId);
                                    }
                                }
                            }
                        }
                        // One empty JSON object is shared by every lookup below.
                        JSONObject emptyParams = new JSONObject();
                        for (Map.Entry entry : (Set<Map.Entry>) adaptersByClass.entrySet()) {
                            String adapterClass = (String) entry.getKey();
                            try {
                                // Each class is looked up and initialized inside its own try, so
                                // an AdapterException for one class is logged and the loop moves
                                // on. A null entry or a disabled wrapper is skipped without
                                // logging.
                                AdapterEntry adapterEntry = initializer.g.a(adapterClass, emptyParams);
                                if (adapterEntry != null) {
                                    AdapterWrapper wrapper = adapterEntry.wrapper;
                                    if (!wrapper.isDisabled()) {
                                        boolean canInitialize;
                                        try {
                                            // Any Throwable from the capability check is wrapped
                                            // in AdapterException, so the per-class handler below
                                            // logs it instead of it escaping run.
                                            canInitialize = wrapper.adapter.canInitialize();
                                        } catch (Throwable checkError) {
                                            throw new AdapterException(checkError);
                                        }
                                        if (canInitialize) {
                                            r3_2 adapterListener = adapterEntry.listener;
                                            List adapterIds = (List) entry.getValue();
                                            Context appContext = initializer.d;
                                            try {
                                                // Passes the application context wrapped in a
                                                // ValueWrapper, together with the entry's listener
                                                // and the ids gathered for this class. Failures are
                                                // wrapped just like the capability check, and
                                                // success is logged at debug level.
                                                wrapper.adapter.initialize(new ValueWrapper<>(appContext), adapterListener, adapterIds);
                                            } catch (Throwable initError) {
                                                throw new AdapterException(initError);
                                            }
                                            AdLog.debug("Initialized rewarded video mediation adapter " + adapterClass);
                                        }
                                    }
                                }
                            } catch (AdapterException adapterError) {
                                AdLog.warn("Failed to initialize rewarded video mediation adapter \"" + adapterClass + "\"", adapterError);
                            }
                        }
                        return;
                    }
                    return;
                }
                return;
            case 13:
                RemoteTaskRunner taskRunner = (RemoteTaskRunner) this.first;
                Runnable remoteTask = (Runnable) this.second;
                Objects.requireNonNull(taskRunner);
                try {
                    // The runnable is posted to the remote service. If the service returns false
                    // or throws RemoteException, the task's payload runs locally instead, so the
                    // work is attempted either way. The runnable must be a RemoteTask for that
                    // fallback cast to succeed.
                    if (!taskRunner.service.post(new ValueWrapper<>(remoteTask))) {
                        RemoteTaskRunner.runLocally(((RemoteTask) remoteTask).payload);
                    }
                    return;
                } catch (RemoteException postError) {
                    RemoteTaskRunner.runLocally(((RemoteTask) remoteTask).payload);
                    return;
                }
            case 14:
                ((NativeAdRenderer) this.first).render((NativeAdContainer) this.second);
                return;
            case 15:
                NativeViewBinder binder = (NativeViewBinder) this.first;
                // True whenever a view group was supplied. This flag is passed unchanged to every
                // report call below.
                boolean hasContainer = this.second != null;
                NativeAssets assets = binder.assets;
                if (assets.getMediaView() != null) {
                    // Reports only when a media view exists. Template type 1 or 2 reports its own
                    // number, type 6 reports "2" and then "1", and any other type reports nothing.
                    if (assets.getTemplateType() == 2 || assets.getTemplateType() == 1) {
                        binder.reporter.report(binder.request.requestId, String.valueOf(assets.getTemplateType()), hasContainer);
                        return;
                    } else {
                        if (assets.getTemplateType() == 6) {
                            binder.reporter.report(binder.request.requestId, "2", hasContainer);
                            binder.reporter.report(binder.request.requestId, "1", hasContainer);
                            return;
                        }
                        return;
                    }
                }
                return;
            case 16:
                CountSource countSource = (CountSource) this.first;
                FutureHolder futureHolder = (FutureHolder) this.second;
                // The count is read on whichever thread runs this task and is then stored into the
                // holder's future.
                int count = countSource.getCount();
                FutureUtil.setValue(futureHolder.future, count);
                return;
            case 17:
                ResponseProvider provider = (ResponseProvider) this.first;
                ResponseCallback callback = (ResponseCallback) this.second;
                try {
                    // The provider call and the callback share one try. A RemoteException is
                    // logged with an empty message, and if the provider throws, the callback is
                    // never invoked.
                    callback.onResponse(provider.provide());
                    return;
                } catch (RemoteException responseError) {
                    AdLog.error("", responseError);
                    return;
                }
            case 18:
                VideoControllerBinder controllerBinder = (VideoControllerBinder) this.first;
                a2_2 adView = (a2_2) this.second;
                Objects.requireNonNull(controllerBinder);
                adView.K0();
                e2_2 controller = adView.p();
                VideoCallbacks videoCallbacks = controllerBinder.settings.callbacks;
                // Attaches the callbacks only when the binder's callbacks and the controller taken
                // from the view are both non-null. Otherwise this branch does nothing further.
                if (videoCallbacks != null && controller != null) {
                    controller.J3(videoCallbacks);
                    return;
                }
                return;
            case 19:
                AdLoadTask loadTask = (AdLoadTask) this.first;
                AdErrorParcel error = (AdErrorParcel) this.second;
                // Forwards the stored error to the load task's listener as a failure.
                loadTask.callbacks.listener.onFailure(error);
                return;
            case 20:
                RenderTask renderTask = (RenderTask) this.first;
                AdErrorParcel renderError = (AdErrorParcel) this.second;
                // Forwards the stored error to the render task's listener as a failure.
                renderTask.callbacks.listener.onFailure(renderError);
                return;
            case 21:
                PlayerMessage message = (PlayerMessage) this.second;
                try {
                    // Delivers the message on the current thread. On failure the error is logged
                    // under the player tag and rethrown as a RuntimeException, so it reaches the
                    // executing thread rather than being swallowed.
                    PlayerInternal.deliverMessage(message);
                    return;
                } catch (PlayerMessageException deliveryError) {
                    x2_2.a("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", deliveryError);
                    throw new RuntimeException(deliveryError);
                }
            case 22:
                AudioEventDispatcher audioDispatcher = (AudioEventDispatcher) this.first;
                Exception audioError = (Exception) this.second;
                AudioEventListener audioListener = audioDispatcher.listener;
                k9 analytics = ((PlayerListener) audioListener).player.p;
                EventTimeInfo eventTime = analytics.m();
                AudioErrorEvent errorEvent = new AudioErrorEvent(eventTime, audioError);
                // The event time is recorded under code 1014, then an error event carrying that
                // same time and the exception is queued under 1014, and the queue is flushed.
                analytics.h.put(1014, eventTime);
                EventQueue eventQueue = analytics.i;
                eventQueue.enqueue(1014, errorEvent);
                eventQueue.flush();
                return;
            case 23:
                VideoEventDispatcher videoDispatcher = (VideoEventDispatcher) this.first;
                VideoDimensions dimensions = (VideoDimensions) this.second;
                VideoEventListener videoListener = videoDispatcher.listener;
                PlayerListener playerListener = (PlayerListener) videoListener;
                j9 player = playerListener.player;
                // Throws NullPointerException if the listener has no player, before the size event
                // is queued.
                Objects.requireNonNull(player);
                EventQueue videoQueue = playerListener.player.k;
                // Queues a size event with the stored dimensions under code 25, then flushes the
                // queue.
                videoQueue.enqueue(25, new VideoSizeEvent(dimensions));
                videoQueue.flush();
                return;
            case 24:
                ContinuationRunner continuationRunner = (ContinuationRunner) this.second;
                PendingTask nextTask;
                try {
                    // Applies the continuation to the task stored in first. Its result becomes the
                    // next task, which the runner then watches.
                    nextTask = (PendingTask) continuationRunner.continuation.then((PendingTask) this.first);
                } catch (TaskExecutionException executionException) {
                    // Unwraps the cause when it is an Exception. Otherwise the wrapper itself is
                    // recorded, which also covers a null cause or one that is an Error.
                    if (executionException.getCause() instanceof Exception) {
                        continuationRunner.resultTask.setException((Exception) executionException.getCause());
                        return;
                    } else {
                        continuationRunner.resultTask.setException(executionException);
                        return;
                    }
                } catch (Exception continuationError) {
                    continuationRunner.resultTask.setException(continuationError);
                    return;
                }
                if (nextTask == null) {
                    // A null continuation result is treated as a failure and reported as a
                    // NullPointerException on the result task.
                    continuationRunner.resultTask.setException(new NullPointerException("Continuation returned null"));
                } else {
                    // The runner listens for success, failure and cancellation of the next task on
                    // the same executor, so whichever outcome occurs reaches it.
                    Executor executor = TaskExecutorRegistry.immediateExecutor;
                    nextTask.addSuccessListener(executor, continuationRunner);
                    nextTask.addFailureListener(executor, continuationRunner);
                    nextTask.addCancelListener(executor, continuationRunner);
                }
                return;
            default:
                // Reached by kind 25. The callable's return value completes the task, an Exception
                // becomes the task's failure, and any other Throwable is wrapped in a
                // RuntimeException before being recorded.
                try {
                    ((SettableTask) this.first).setResult(((Callable) this.second).call());
                    return;
                } catch (Exception callError) {
                    ((SettableTask) this.first).setException(callError);
                    return;
                } catch (Throwable callThrowable) {
                    ((SettableTask) this.first).setException(new RuntimeException(callThrowable));
                    return;
                }
        }
    }
}
