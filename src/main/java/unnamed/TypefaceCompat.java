/*
 * Builds Typeface objects from font family entries or font resources and caches them by resource
 * package, id and style. A static initializer picks the platform implementation from the SDK
 * level, and that implementation handles local font files and resources. Entries served by a font
 * provider go through FontFetcher instead. Those are looked up in its cache, then fetched
 * synchronously, fetched with a timeout on its worker, or queued asynchronously. Concurrent
 * asynchronous requests for the same key share one fetch through the pending-replies map. Every
 * non-null result is also stored in this class's own LRU cache.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Helper for accessing features in {@link Typeface}.
 */
@SuppressLint("NewApi")
public class TypefaceCompat {

    /**
     * Holds at most 16 typefaces, keyed by the string from createResourceKey.
     */
    public static final SimpleLruCache<String, Typeface> typefaceCache =
            new SimpleLruCache<>(16);
    public static TypefaceCompatBase implementation;

    static {
        // The checks run from newest to oldest, so the first matching level wins. API 24 and 25
        // use their implementation only when TypefaceImplApi24.addFontMethod is non-null, and
        // otherwise fall through to the legacy one.
        if (Build.VERSION.SDK_INT >= 29) {
            implementation = new TypefaceImplApi29();
        } else if (Build.VERSION.SDK_INT >= 28) {
            implementation = new TypefaceImplApi28();
        } else if (Build.VERSION.SDK_INT >= 26) {
            implementation = new TypefaceImplApi26();
        } else if (Build.VERSION.SDK_INT >= 24 && TypefaceImplApi24.addFontMethod != null) {
            implementation = new TypefaceImplApi24();
        } else {
            implementation = new TypefaceImplLegacy();
        }
    }

    /**
     * Create a Typeface from a given font family entry and cache it under its resource key.
     *
     * @param context the context
     * @param result the font family entry
     * @param resources the resources instance
     * @param id identifier of the resource
     * @param style the style to use for the Typeface instance
     * @param fontCallback the callback to be notified upon retrieval, may be null
     * @param handler the callback invocation handler
     * @param isBlockingFetch whether the entry's fetch strategy and timeout are used
     * @return the fetched typeface, or null if none is available yet
     */
    public static Typeface createTypeface(Context context, FontFamilyEntry result,
                                          Resources resources, int id, int style, FontResultCallback fontCallback,
                                          Handler handler, boolean isBlockingFetch) {
        Typeface typeface;
        fetch:
        {
            if (result instanceof FontProviderEntry) {
                FontProviderEntry res = (FontProviderEntry) result;
                // This flag decides whether the call waits for the font. With isBlockingFetch
                // true, it waits only when the entry's fetch strategy is 0. With isBlockingFetch
                // false, it waits only when no callback is supplied, since otherwise there would
                // be nobody to deliver the font to.
                boolean isLocalChanged = (isBlockingFetch ? res.fetchStrategy == 0 : fontCallback == null);
                // A timeout of -1 marks a blocking wait with no time limit. A non-blocking call
                // always gets -1, but the timeout is read only on the blocking paths.
                int timeout = (isBlockingFetch ? res.timeout : -1);

                FontQuery request = res.request;
                // The key joins the query identifier and the style. For example, identifier
                // "roboto" with style 2 gives "roboto-2".
                String requestKey = request.identifier + "-" + style;
                typeface = FontFetcher.typefaceCache.get(requestKey);
                if (typeface != null) {
                    if (fontCallback != null) {
                        // A cache hit is delivered through deliverSuccess. Every other path posts
                        // its result through postSuccess or postFailure with the handler.
                        fontCallback.deliverSuccess(typeface);
                    }
                } else if (isLocalChanged && timeout == -1) {
                    // Blocking fetch without a timeout runs on the calling thread
                    FontFetcher.TypefaceResult fetched = FontFetcher.getFontSync(context, request, style);
                    if (fontCallback != null) {
                        int resultCode = fetched.resultCode;
                        if (resultCode == 0) {
                            fontCallback.postSuccess(fetched.typeface, handler);
                        } else {
                            fontCallback.postFailure(resultCode, handler);
                        }
                    }
                    typeface = fetched.typeface;
                } else {
                    FontFetchCallable fetchCallable = new FontFetchCallable(context, request, style, requestKey);
                    typeface = null;
                    if (isLocalChanged) {
                        try {
                            // This waits on the worker for at most the timeout. If the wait is
                            // interrupted, typeface stays null and the interruption is swallowed.
                            typeface = FontFetcher.worker.submitAndWait(fetchCallable, timeout).typeface;
                        } catch (InterruptedException e) {
                        }
                    } else {
                        FontReplyCallback reply;
                        if (fontCallback == null) {
                            reply = null;
                        } else {
                            reply = new FontReplyCallback(fontCallback, handler);
                        }
                        synchronized (FontFetcher.lock) {
                            CompactArrayMap<String, ArrayList<SerialFontWorker.ReplyCallback<FontFetcher.TypefaceResult>>> pending =
                                    FontFetcher.pendingReplies;
                            ArrayList<SerialFontWorker.ReplyCallback<FontFetcher.TypefaceResult>> replies =
                                    pending.getOrDefault(requestKey, null);
                            // The asynchronous path returns null at once, and the font arrives
                            // later only through the callback. A request for a key that already
                            // has a reply list joins that list and starts no second fetch.
                            if (replies != null) {
                                // A fetch for this key is already running; just wait for its reply
                                if (reply != null) {
                                    replies.add(reply);
                                }
                                break fetch;
                            }
                            // With no callback, nothing is recorded under the key. A later call
                            // for the same key therefore starts its own fetch rather than joining
                            // this one.
                            if (reply != null) {
                                ArrayList<SerialFontWorker.ReplyCallback<FontFetcher.TypefaceResult>> list = new ArrayList<>();
                                list.add(reply);
                                pending.put(requestKey, list);
                            }
                        }
                        SerialFontWorker worker = FontFetcher.worker;
                        PendingReplyConsumer replyConsumer = new PendingReplyConsumer(requestKey);
                        Objects.requireNonNull(worker);
                        // The no-argument Handler binds to the calling thread's Looper, so this
                        // path needs to be called from a thread that has one.
                        Handler callbackHandler = new Handler();
                        // The PendingReplyConsumer is created for the same request key whose reply
                        // list was registered above.
                        worker.execute(new ReplyRunnable(worker, fetchCallable, callbackHandler, replyConsumer));
                    }
                }
            } else {
                // Any entry that is not a FontProviderEntry is cast to FontFilesEntry, so another
                // subtype here would throw ClassCastException.
                typeface = implementation.createFromFontInfo(
                        context, (FontFilesEntry) result, resources, style);
                if (fontCallback != null) {
                    if (typeface != null) {
                        fontCallback.postSuccess(typeface, handler);
                    } else {
                        // A missing typeface is reported with code -3. Unlike the provider path,
                        // the callback result here is always posted rather than delivered
                        // directly.
                        fontCallback.postFailure(-3, handler);
                    }
                }
            }
        }
        // Every path that ends with a typeface stores it under the resource key, which is separate
        // from the FontFetcher request key.
        if (typeface != null) {
            typefaceCache.put(createResourceKey(resources, id, style), typeface);
        }
        return typeface;
    }

    /**
     * Despite its name, this builds the typeface through the implementation's createFromResources
     * using the resource path. It caches only a non-null result.
     */
    public static Typeface createFromFontInfo(Context context, Resources resources,
                                              int id, String path, int style) {
        Typeface typeface = implementation.createFromResources(
                context, resources, id, path, style);
        if (typeface != null) {
            String key = createResourceKey(resources, id, style);
            typefaceCache.put(key, typeface);
        }
        return typeface;
    }

    public static String createResourceKey(Resources resources, int id, int style) {
        // For example, a resource package name of "app" with id 100 and style 1 gives "app-100-1".
        return resources.getResourcePackageName(id) + "-" + id + "-" + style;
    }
}
