/*
 * Worker thread that drains a shared queue of ImageRequests, resolving each to a drawable from an
 * in-memory cache, a cache file or a network download, then handing it to the UI through the
 * loader's handler. Loaders register in a static table keyed by an int so they can be cancelled
 * one at a time or all together. The cache is a static map from a context's hash code to a
 * least-recently-used ordered list of CachedDrawable entries whose evicted bitmaps are recycled.
 * Each request stays at the head of the queue while it is processed and is polled only afterwards;
 * the thread stops and unregisters when the queue is empty or it is cancelled.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import java.io.File;
import java.lang.ref.SoftReference;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.LinkedList;

public class ImageLoader extends Thread {

	/**
	 * Live loaders by key; run holds back while more than 20 are registered.
	 */
	private static Hashtable loaderThreads = new Hashtable();
	/**
	 * Maps Integer context hash codes to LinkedLists of CachedDrawable, with the most recently
	 * used entry at the tail.
	 */
	private static HashMap cacheByContext = new HashMap();
	private static boolean enabled = true;

	/**
	 * Incremented in the constructor and decremented in unregister, both under the loaderThreads
	 * lock.
	 */
	public static int instanceCount = 0;
	public static int poolSize = 10;

	// 请求队列
	private LinkedList queue;
	// 工作线程状态
	private volatile boolean alive = false;
	// 异步处理UI绘制响应
	public Handler handler;

	/**
	 * Overwritten by the constructor argument, which is also this loader's key in loaderThreads.
	 */
	private int key = instanceCount;

	public ImageLoader(LinkedList queue, int key, Handler handler) {
		synchronized (loaderThreads) {
			instanceCount++;
		}
		this.key = key;
		// Registering replaces any loader already stored under the same key, without stopping it.
		register(key, this);
		this.queue = queue;
		alive = true;
		this.handler = handler;
	}

	public static Drawable getDrawable(Context c, int imageRes) {
		Drawable d = null;
		// Resources are cached under their id as a decimal string, e.g. 42 becomes "42", in the
		// same per-context list as file paths.
		CachedDrawable cache = getCached(c, Integer.toString(imageRes));
		if (cache != null) {
			d = cache.drawable;
		} else {
			Bitmap bmp = BitmapFactory.decodeResource(c.getResources(),
					imageRes);
			BitmapDrawable drawable = new BitmapDrawable(bmp);
			putCached(c, Integer.toString(imageRes), drawable);
			d = drawable;
		}
		return d;
	}

	public static CachedDrawable getCached(Context context, String key) {
		// The list is fetched before the lock is taken; only the scan below runs under it.
		LinkedList list = (LinkedList) cacheByContext.get(context.hashCode());
		if (list != null) {
			synchronized (cacheByContext) {
				// Scans from the tail, so the most recently used entries are checked first.
				for (int i = list.size() - 1; i >= 0; i--) {
					CachedDrawable d = (CachedDrawable) list.get(i);
					if (d == null) {
						// A null slot is removed and ends the lookup as a miss.
						list.remove(i);
						break;
					}
					// 清理掉已经回收的资源
					if (d.key.equals(key)) {
						// A hit is moved to the tail to mark it most recently used; an entry whose
						// bitmap was already recycled is removed and reported as a miss. The cast
						// requires every cached drawable to be a BitmapDrawable.
						if (!((BitmapDrawable) d.drawable).getBitmap()
								.isRecycled()) {
							list.remove(i);
							list.add(d);
							return d;
						} else {
							list.remove(i);
							break;
						}
					}

				}
			}
		}
		return null;
	}

	public static void cancel(int key) {
		synchronized (loaderThreads) {
			ImageLoader thread = (ImageLoader) loaderThreads.remove(key);
			if (thread != null) {
				if (!thread.isRunning()) {
					thread.stopLoading();
				}
			}
		}
	}

	public static void register(int key, ImageLoader loader) {
		synchronized (loaderThreads) {
			loaderThreads.put(key, loader);
		}
	}

	public static void putCached(Context context, String key, Drawable drawable) {
		synchronized (cacheByContext) {
			LinkedList list = (LinkedList) cacheByContext.get(context.hashCode());
			if (list == null) {
				list = new LinkedList();
				cacheByContext.put(context.hashCode(), list);
			}
			// Evicts and recycles the head only when the list is already longer than the limit, so
			// it holds at most limit + 1 entries: with limit 10 it grows to 11, and every later
			// insert drops one first.
			if (list.size() > LabelTable.maxCachedDrawables) {
				CachedDrawable cd = (CachedDrawable) list.poll();
				recycleBitmap(cd.drawable);
			}
			CachedDrawable newOne = new CachedDrawable();
			newOne.drawable = drawable;
			newOne.key = key;
			// No duplicate-key check here; run looks the key up again before calling this.
			list.add(newOne);
		}
	}

	public static void recycleBitmap(Drawable drawable) {
		if(drawable != null) {
			// Throws ClassCastException for a non-bitmap drawable; null drawables and
			// already-recycled bitmaps are skipped.
			Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
			if(bitmap != null && !bitmap.isRecycled()) {
				bitmap.recycle();
			}
		}
	}

	public static boolean isEnabled() {
		return enabled;
	}

	public static void cancelAll() {
		synchronized (loaderThreads) {
			Enumeration enum0 = loaderThreads.elements();
			if (enum0 != null) {
				ImageLoader loader;
				while (enum0.hasMoreElements()) {
					loader = (ImageLoader) enum0.nextElement();
					if (loader != null) {
						if (!loader.isRunning()) {
							loader.stopLoading();
						}
					}
				}
				// Empties the table once every loader has been visited.
				loaderThreads.clear();
			}
		}
	}

	private void unregister() {
		synchronized (loaderThreads) {
			loaderThreads.remove(key);
			--instanceCount;
		}
	}

	public void stopLoading() {
		// Clearing alive makes run exit at its next check; the thread is not interrupted.
		alive = false;
		unregister();
	}

	public boolean isRunning() {
		return alive;
	}

	public void run() {
		while (alive) {
			// The queue must be filled before start(), or the thread exits at once.
			if (queue == null || queue.size() == 0) {
				stopLoading();
				return;
			}

			// Peek, not poll: the request stays at the head until it has been fully handled at the
			// bottom of the loop.
			ImageRequest request = (ImageRequest) queue.peek();
			if (request == null) {
				continue;
			}
			View view = (View) request.viewRef.get();
			if (view == null) {
				// Requests whose view has been garbage-collected are dropped without loading.
				queue.poll();
				continue;
			}
			int timeOut = 0;
			
			try {
				// While more than 20 loaders are registered, waits in 3-second steps; after the
				// fifth wait (about 15 s) cancelAll clears the table, which ends the wait at the
				// next size check.
				while (loaderThreads.size() > 20) {
					if (!alive || !enabled) {
						stopLoading();
						return;
					}
					Thread.sleep(3000);
					timeOut++;
					if (timeOut > 4) {
						cancelAll();
					}
				}
			} catch (InterruptedException e1) {
				e1.printStackTrace();
			}

			// alive and enabled are rechecked before each slow step, so a stopped loader exits
			// early.
			if (!alive || !enabled) {
				stopLoading();
				return;
			}

			File file = null;
			if (request.filePath != null && request.filePath.length() > 0) {

				// The file path also serves as the cache key.
				CachedDrawable cd = getCached(request.context, request.filePath);
				if (cd != null) {
					request.drawable = cd.drawable;
				} else {
					if (!alive || !enabled) {
						stopLoading();
						return;
					}
					file = LotteryUtils.getCacheFile(request.filePath);
					if (file.exists()) {
						Drawable fileDrawable = null;
						try {
							fileDrawable = Drawable.createFromPath(file
									.getAbsolutePath());
						} catch (OutOfMemoryError e) {
							e.printStackTrace();
						}
						SoftReference fileDrawableRef = new SoftReference(
								fileDrawable);
						request.drawable = (Drawable) fileDrawableRef.get();
					} else {
						if (!alive || !enabled) {
							stopLoading();
							return;
						}
						// Without a network the drawable stays null and the default image is used.
						if (!LotteryUtils.isNetworkAvailable(request.context)) {
							request.drawable = null;

						} else if (!Environment.getExternalStorageState()
								.equals(Environment.MEDIA_MOUNTED)) {
							// With no mounted external storage, the bitmap is downloaded straight
							// into memory instead of into a cache file.
							LotteryUtils
									.ignore("Environment.getExternalStorageState()---");
							if (!alive || !enabled) {
								stopLoading();
								return;
							}
							Bitmap bitmap = LotteryUtils
									.downloadBitmap(request.filePath);
							if (bitmap != null) {
								LotteryUtils.ignore("bmp =" + bitmap);
								SoftReference extraDrawableRef = new SoftReference(
										new BitmapDrawable(bitmap));
								request.drawable = (Drawable) extraDrawableRef
										.get();

							} else {
								// A failed in-memory download sends message code 101 with the
								// request; processing then continues to the default image and the
								// code 100 message below.
								if (request.getCallback() != null) {
									Message msg = new Message();
									msg.what = 101;
									msg.obj = (ImageRequest) request; // 把自己的请求图片地址的对象给callback
									handler.sendMessage(msg);
								}
							}
						} else {
							// With storage mounted, the image is downloaded into the cache file
							// and decoded from it, so later requests find the file.
							LotteryUtils.ignore("有外部存储卡");
							if (!alive || !enabled) {
								stopLoading();
								return;
							}
							if (LotteryUtils.downloadFile(request.filePath,
									file)) {
								Drawable extralfileDrawable = null;
								try {
									extralfileDrawable = Drawable
											.createFromPath(file
													.getAbsolutePath());
								} catch (OutOfMemoryError e) {
									e.printStackTrace();
								}
								SoftReference extraDrawableRef = new SoftReference(
										extralfileDrawable);
								request.drawable = (Drawable) extraDrawableRef
										.get();
							}
						}
					}
				}

				// If the path was cached in the meantime, the cached copy is kept and the new
				// bitmap recycled, leaving one bitmap per key.
				if (request.drawable != null) {
					CachedDrawable cd2 = getCached(request.context,
							request.filePath);
					if (cd2 != null) {
						if (cd2.drawable != request.drawable) {
							recycleBitmap(request.drawable);
							request.drawable = cd2.drawable;
						}
					} else {
						putCached(request.context, request.filePath,
								request.drawable);
					}
				}

				if (!alive || !enabled) {
					stopLoading();
					return;
				}

				if (view != null && enabled) {
					ImageLoader thread = (ImageLoader) loaderThreads.get(key);

					// Every failure path ends here, falling back to defaultResId through the
					// resource cache.
					if (request.drawable == null) {
						request.drawable = getDrawable(request.context,
								request.defaultResId);
					}
					switch (request.mode) {
					// observer_mode sends message code 100 carrying the request to the handler;
					// nothing is set on the view.
					case observer_mode:
						if (request.getCallback() != null) {
							Message msg = new Message();
							msg.what = 100;
							msg.obj = (ImageRequest) request; // 把自己的请求图片地址的对象给callback
							handler.sendMessage(msg);
						}
						break;
					default:
						// When a live alternate view exists, DrawableDelivery hides it once the
						// image is set.
						if (request.altViewRef != null
								&& request.altViewRef.get() != null) {
							handler.post(new DrawableDelivery(this, view,
									(View) request.altViewRef.get(),
									request.mode, request.drawable));
						} else {
							handler.post(new DrawableDelivery(this, view,
									request.mode, request.drawable));
						}
						break;
					}

				}
			}
			// Removed only now, after delivery, to match the peek above.
			queue.poll();
		}
		// Reached when alive turns false between requests.
		stopLoading();
	}
}
