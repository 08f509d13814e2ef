package app.html;

import androidx.work.F_2;

import app.init.InitGate;

import java.util.ArrayList;
import java.util.regex.Pattern;

public abstract class HtmlScriptInjector {
    /**
     * Injects a JavaScript snippet into an HTML document.
     *
     * <p>The script is wrapped in a
     * {@code <script type="text/javascript">} tag and placed at the first of several
     * tag patterns, tried in a fixed order, that matches outside the HTML comments.
     * If none matches, the script is prepended to the document.
     *
     * @param script the JavaScript code to inject
     * @param html   the HTML document to modify
     * @return a new HTML document with the script injected
     */
    public static String injectScript(String script, String html) {
        // The script is wrapped in its tag first, so every insertion point and the prepend
        // fallback receive the complete element.
        Pattern firstAfterPattern = HtmlTagMatcher.FIRST_AFTER_PATTERN;
        script = "<script type=\"text/javascript\">" + script + "</script>";

        F_2.b(html, "HTML is null or empty");

        // Ranges of the HTML comments, so that matches inside them are skipped.
        ArrayList<int[]> list = new ArrayList<>();
        int length = html.length();
        int index = 0;
        // Records each comment as {start of "<!--", start of "-->"}. An unclosed comment runs to
        // the end of the document. Example: "a<!--b-->c" gives {1, 6}, and scanning resumes at 9.
        while (index < length) {
            int found = html.indexOf("<!--", index);
            if (found >= 0) {
                // The search starts at the "<" rather than after "<!--", so "<!-->" counts as a
                // comment that is already closed.
                int found2 = html.indexOf("-->", found);
                if (found2 >= 0) {
                    list.add(new int[]{found, found2});
                    index = found2 + 3;
                } else {
                    list.add(new int[]{found, length});
                    index = length;
                }
            } else {
                index = length;
            }
        }
        int[][] commentRanges = list.toArray(new int[0][]);
        StringBuilder builder = new StringBuilder(script.length() + html.length() + 16);
        // The patterns are tried in this fixed order, and the first helper that returns true
        // decides where the script goes.
        if (!HtmlTagMatcher.injectBeforeMatch(html, builder, HtmlTagMatcher.FIRST_BEFORE_PATTERN, script, commentRanges)) {
            if (!HtmlTagMatcher.injectAfterMatch(html, builder, HtmlTagMatcher.FIRST_AFTER_PATTERN, script, commentRanges)) {
                if (!HtmlTagMatcher.injectBeforeMatch(html, builder, HtmlTagMatcher.SECOND_BEFORE_PATTERN, script, commentRanges)) {
                    if (!HtmlTagMatcher.injectAfterMatch(html, builder, HtmlTagMatcher.SECOND_AFTER_PATTERN, script, commentRanges)) {
                        if (!HtmlTagMatcher.injectBeforeMatch(html, builder, HtmlTagMatcher.THIRD_BEFORE_PATTERN, script, commentRanges)) {
                            if (!HtmlTagMatcher.injectAfterMatch(html, builder, HtmlTagMatcher.THIRD_AFTER_PATTERN, script, commentRanges)) {
                                if (!HtmlTagMatcher.injectAfterMatch(html, builder, HtmlTagMatcher.FOURTH_AFTER_PATTERN, script, commentRanges)) {
                                    // No pattern matched outside a comment, so the builder is
                                    // discarded and the script goes in front of the whole
                                    // document.
                                    return script + html;
                                }
                            }
                        }
                    }
                }
            }
        }
        return builder.toString();

    }

    public static final InitGate patterns = new InitGate();
}
