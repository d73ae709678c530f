/*
 * Keeps an editable HTML block inside a WebView and drives it from Java with script strings. Every
 * command goes through exec. exec runs the script at once if the page has loaded; otherwise it
 * queues the script until onPageFinished runs the queue in order. The page reports its HTML back
 * through the Bridge object, which stores it in html on the UI thread and passes it to the
 * listener.
 */
package com.bellatix.zdty.view.richeditor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 富文本编辑器：a WebView holding one contenteditable block. The toolbar's commands (bold, italic,
 * underline, undo, redo) and inserted images and videos run as script in the page; every change
 * sends the block's HTML back, which getHtml returns and the text change listener receives.
 */
public class RichEditor extends WebView {

    /**
     * The script's changed() pushes the editor's HTML to the bridge on each input event. Its
     * exec(c,v) focuses the editor, runs document.execCommand and then reports the result through
     * changed().
     */
    private static final String PAGE = "<!DOCTYPE html><html><head>"
            + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1, user-scalable=no\">"
            + "<style>body{margin:0;padding:0;}#editor{outline:0;padding:8px;word-wrap:break-word;}"
            + "#editor:empty:before{content:attr(placeholder);color:#BBBBBB;}"
            + "img,video{max-width:100%;}</style></head><body>"
            + "<div id=\"editor\" contenteditable=\"true\"></div><script>"
            + "var editor=document.getElementById('editor');"
            + "function changed(){RichEditorBridge.onChange(editor.innerHTML);}"
            + "editor.addEventListener('input',changed);"
            + "function exec(c,v){editor.focus();document.execCommand(c,false,v);changed();}"
            + "</script></body></html>";

    /**
     * Holds the last HTML set from Java or reported by the page. It is never null.
     */
    private String html = "";
    private boolean pageReady = false;
    // Scripts asked for before the page has loaded; run in order once it has.
    private final List<String> pending = new ArrayList<>();
    private OnTextChangeListener textChangeListener;

    public interface OnTextChangeListener {
        void onTextChange(String text);
    }

    public RichEditor(Context context) {
        this(context, null);
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public RichEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new Bridge(), "RichEditorBridge");
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                pageReady = true;
                for (String script : pending) evaluateJavascript(script, null);
                pending.clear();
            }
        });
        loadDataWithBaseURL(null, PAGE, "text/html", "utf-8", null);
    }

    private class Bridge {
        @JavascriptInterface
        public void onChange(String content) {
            // JavascriptInterface methods run on a WebView background thread, so the update is
            // posted to the UI thread before the field and the listener see it.
            post(() -> {
                html = content == null ? "" : content;
                if (textChangeListener != null) textChangeListener.onTextChange(html);
            });
        }
    }

    private void exec(String script) {
        if (pageReady) evaluateJavascript(script, null);
        else pending.add(script);
    }

    private static String quote(String s) {
        // JSONObject.quote produces a double-quoted, escaped string literal that the script reads
        // as is. A null becomes an empty string.
        return JSONObject.quote(s == null ? "" : s);
    }

    public void setOnTextChangeListener(OnTextChangeListener listener) {
        textChangeListener = listener;
    }

    public String getHtml() {
        return html;
    }

    public void setHtml(String contents) {
        html = contents == null ? "" : contents;
        // Assigning innerHTML fires no input event, so the listener is not called here. The new
        // HTML is stored directly instead.
        exec("editor.innerHTML=" + quote(html) + ";");
    }

    public void setEditorHeight(int px) {
        exec("editor.style.minHeight='" + px + "px';");
    }

    public void setEditorFontSize(int px) {
        exec("editor.style.fontSize='" + px + "px';");
    }

    public void setEditorFontColor(int color) {
        // Locale.US keeps the decimal separator a dot. For 0x80FF0000 this writes
        // rgba(255,0,0,0.50).
        exec(String.format(Locale.US, "editor.style.color='rgba(%d,%d,%d,%.2f)';",
                Color.red(color), Color.green(color), Color.blue(color), Color.alpha(color) / 255f));
    }

    public void setPlaceholder(String placeholder) {
        exec("editor.setAttribute('placeholder'," + quote(placeholder) + ");");
    }

    public void setInputEnabled(boolean enabled) {
        // Concatenating the boolean writes true or false into the script.
        exec("editor.contentEditable=" + enabled + ";");
    }

    public void undo() {
        exec("exec('undo');");
    }

    public void redo() {
        exec("exec('redo');");
    }

    public void setBold() {
        exec("exec('bold');");
    }

    public void setItalic() {
        exec("exec('italic');");
    }

    public void setUnderline() {
        exec("exec('underline');");
    }

    public void insertImage(String url, String alt, int width) {
        // Values are escaped twice: attr makes them fit an HTML attribute, then quote wraps the
        // whole tag as a script string.
        String tag = "<img src=\"" + attr(url) + "\" alt=\"" + attr(alt) + "\" width=\"" + width + "\"><br>";
        exec("exec('insertHTML'," + quote(tag) + ");");
    }

    public void insertVideo(String url, int width) {
        String tag = "<video src=\"" + attr(url) + "\" width=\"" + width + "\" controls></video><br>";
        exec("exec('insertHTML'," + quote(tag) + ");");
    }

    private static String attr(String s) {
        // & is replaced first, so the & of the entities added afterwards is not escaped again. For
        // example, a"b becomes a&quot;b.
        return s == null ? "" : s.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;");
    }
}
