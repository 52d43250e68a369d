/*
 * Applies observed values to the web cast activity's views. The kind given at construction decides
 * how the untyped value is cast and what it changes. Video and image lists share one link adapter
 * and one links container, so each list branch falls back to the other list before hiding the
 * panel. A new page URL clears both lists, updates navigation and the address field, collects
 * media sources by script and starts background lookups.
 */
package webcast

import android.util.Log
import android.view.View
import android.webkit.WebView
import androidx.appcompat.widget.AppCompatEditText
import app.ui.binding.InputBinding
import kotlin.jvm.internal.Ref
import ldyt.tvremote.free.universal.control.bean.WebCastLink
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ldyt.tvremote.free.universal.control.ui.webcast.WebCastWebActivity

/**
 * A value of the wrong type for the kind throws ClassCastException. Any kind outside 0 to 5 treats
 * the value as the page URL.
 */
class WebCastObserver(private val activity: WebCastWebActivity, private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(t: Any?) {
        val a = activity
        when (kind) {
            0 -> {
                val isLoading = t as Boolean
                // Kind 0: a back press is performed once loading reports false.
                if (!isLoading) a.onBackPressedDispatcher.onBackPressed()
            }
            1 -> {
                val videos = t as List<*>
                // Kind 1 holds videos. They replace the adapter's list only while the secondary
                // links view is visible.
                if (videos.isNotEmpty()) {
                    if ((a.binding?.progressBar as InputBinding?)?.secondaryLinksView?.visibility == View.VISIBLE) a.linkAdapter.setLinks(videos as List<WebCastLink>)
                    (a.binding?.progressBar as InputBinding?)?.primaryLinksView?.visibility = View.VISIBLE
                } else {
                    (a.binding?.progressBar as InputBinding?)?.primaryLinksView?.visibility = View.GONE
                    (a.binding?.progressBar as InputBinding?)?.secondaryLinksView?.visibility = View.GONE
                    // With no videos, the image list is shown if it has entries; with neither
                    // list, the whole links container is hidden.
                    val imgs = a.webCastViewModel.images.value as List<*>?
                    if (!imgs.isNullOrEmpty()) {
                        (a.binding?.progressBar as InputBinding?)?.primaryTab?.visibility = View.VISIBLE
                        (a.binding?.progressBar as InputBinding?)?.secondaryTab?.visibility = View.VISIBLE
                        val l = a.webCastViewModel.images.value as List<WebCastLink>?
                        if (l != null) a.linkAdapter.setLinks(l)
                    } else {
                        (a.binding?.progressBar as InputBinding?)?.linksContainer?.visibility = View.GONE
                    }
                }
            }
            2 -> {
                val images = t as List<*>
                // Kind 2 mirrors kind 1 with images and videos swapped, so images refill the
                // adapter only while the secondary tab is visible.
                if (images.isNotEmpty()) {
                    if ((a.binding?.progressBar as InputBinding?)?.secondaryTab?.visibility == View.VISIBLE) a.linkAdapter.setLinks(images as List<WebCastLink>)
                    (a.binding?.progressBar as InputBinding?)?.primaryTab?.visibility = View.VISIBLE
                } else {
                    (a.binding?.progressBar as InputBinding?)?.primaryTab?.visibility = View.GONE
                    (a.binding?.progressBar as InputBinding?)?.secondaryTab?.visibility = View.GONE
                    val vids = a.webCastViewModel.videos.value as List<*>?
                    if (!vids.isNullOrEmpty()) {
                        (a.binding?.progressBar as InputBinding?)?.primaryLinksView?.visibility = View.VISIBLE
                        (a.binding?.progressBar as InputBinding?)?.secondaryLinksView?.visibility = View.VISIBLE
                        val l = a.webCastViewModel.videos.value as List<WebCastLink>?
                        if (l != null) a.linkAdapter.setLinks(l)
                    } else {
                        (a.binding?.progressBar as InputBinding?)?.linksContainer?.visibility = View.GONE
                    }
                }
            }
            3 -> {
                val count = t as Int
                Log.i(a.tag, "webCastLinks:$count")
                // Kind 3: a count of 1 or more enables the avatar and selects the overflow button.
                // A count of 0 turns both off and hides the links container.
                a.binding?.avatar?.isEnabled = count > 0
                a.binding?.overflowButton?.isSelected = count > 0
                if (count == 0) {
                    (a.binding?.progressBar as InputBinding?)?.linksContainer?.visibility = View.GONE
                }
            }
            4 -> {
                val free = t as Boolean
                // The icon is visible only when the value is false and pro is enabled for
                // "webcast".
                a.binding?.downloadIcon?.visibility = if (free || !a.appViewModel().isProEnabled("webcast")) View.GONE else View.VISIBLE
            }
            5 -> {
                val links = t as List<*>
                // Kind 5 ignores the list and rechecks the favourite state of the WebView's
                // current URL. An empty string is used when the URL is null.
                val url = (a.binding?.searchBar as WebView?)?.url ?: ""
                a.lifecycleScope.launch(Dispatchers.IO) { WebCastSupportCheck(a, url).run() }
            }
            else -> {
                val url = t as String
                val vm = a.webCastViewModel
                // Both lists are emptied before the URL is checked, so the previous page's results
                // are dropped even for an empty URL.
                vm.videos.value = arrayListOf<WebCastLink>()
                vm.images.value = arrayListOf<WebCastLink>()
                if (url.isNotEmpty()) {
                    println("URL Changed: $url")
                    val b = a.binding
                    if (b != null) {
                        (b.progressBar as InputBinding).linksContainer.visibility = View.GONE
                        // The favourite lookup runs on IO, and WebCastUrlUpdate applies its result
                        // on the main thread.
                        a.lifecycleScope.launch(Dispatchers.IO) { WebCastUrlUpdate(a, url, b).run() }
                        // The back and forward controls follow the WebView's history.
                        b.homeIcon.isEnabled = (b.searchBar as WebView).canGoBack()
                        b.menuIcon.isEnabled = (b.searchBar as WebView).canGoForward()
                        (b.zoomOutButton as AppCompatEditText).setText((b.searchBar as WebView).url)
                        (b.searchBar as WebView).evaluateJavascript(
                            "(function() {\n" +
                                    "                var videos = document.getElementsByTagName('img');\n" +
                                    "                var videoUrls = [];\n" +
                                    "                for (var i = 0; i < videos.length; i++) {\n" +
                                    "                    videoUrls.push(videos[i].src);\n" +
                                    "                }\n" +
                                    "                return videoUrls;\n" +
                                    "                })();",
                            WebCastJsonCallback(a, 0)
                        )
                        (b.searchBar as WebView).evaluateJavascript(
                            "\n" +
                                    "        (function() {\n" +
                                    "            var videos = document.getElementsByTagName('video');\n" +
                                    "            var videoUrls = [];\n" +
                                    "            for (var i = 0; i < videos.length; i++) {\n" +
                                    "                videoUrls.push(videos[i].src);\n" +
                                    "            }\n" +
                                    "            return videoUrls;\n" +
                                    "        })();\n" +
                                    "        ",
                            WebCastJsonCallback(a, 1)
                        )
                        // The scripts above return the src of every img and every video element,
                        // passed to WebCastJsonCallback with 0 and 1.
                        var videoId = ""
                        if (url.startsWith("https://m.youtube.com/shorts/") || url.startsWith("https://www.youtube.com/shorts/")) {
                            videoId = url.replace("https://m.youtube.com/shorts/", "")
                                .replace("https://www.youtube.com/shorts/", "")
                                .split("?")[0]
                        }
                        if (url.startsWith("https://www.youtube.com/watch?") || url.startsWith("https://m.youtube.com/watch?")) {
                            // The query is split on &, so watch?v=abc&t=10 gives v=abc and t=10.
                            val pieces =
                                url.replace("https://www.youtube.com/watch?", "")
                                    .replace("https://m.youtube.com/watch?", "")
                                    .split("&")
                            val params = LinkedHashMap<String, String>()
                            for (p in pieces) {
                                val kv = p.split("=")
                                // Pieces without = are skipped, and a repeated key keeps its last
                                // value.
                                if (kv.size > 1) params[kv[0]] = kv[1]
                            }
                            // With no v parameter, for example watch?t=10, the id is empty.
                            videoId = params.get("v") ?: ""
                        }
                        // The loader runs for every non-empty URL, and it gets an empty id when
                        // neither pattern matched.
                        a.lifecycleScope.launch(Dispatchers.IO) { VideoInfoLoader(Ref.ObjectRef<String>().apply { element = videoId }, a).load() }
                    }
                }
            }
        }
    }
}
