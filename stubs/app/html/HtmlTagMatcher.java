// Stand-in for ad measurement (OMID) internals: where HtmlScriptInjector puts its script tag.
// The patterns are tried in field order; a match inside an HTML comment doesn't count.
package app.html;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class HtmlTagMatcher {
    public static final Pattern FIRST_BEFORE_PATTERN = Pattern.compile("<script\\b", Pattern.CASE_INSENSITIVE);
    public static final Pattern FIRST_AFTER_PATTERN = Pattern.compile("<head\\b[^>]*>", Pattern.CASE_INSENSITIVE);
    public static final Pattern SECOND_BEFORE_PATTERN = Pattern.compile("</head>", Pattern.CASE_INSENSITIVE);
    public static final Pattern SECOND_AFTER_PATTERN = Pattern.compile("<body\\b[^>]*>", Pattern.CASE_INSENSITIVE);
    public static final Pattern THIRD_BEFORE_PATTERN = Pattern.compile("</body>", Pattern.CASE_INSENSITIVE);
    public static final Pattern THIRD_AFTER_PATTERN = Pattern.compile("<html\\b[^>]*>", Pattern.CASE_INSENSITIVE);
    public static final Pattern FOURTH_AFTER_PATTERN = Pattern.compile("<!DOCTYPE[^>]*>", Pattern.CASE_INSENSITIVE);

    public static boolean injectBeforeMatch(String html, StringBuilder out, Pattern pattern, String script, int[][] comments) {
        return inject(html, out, pattern, script, comments, false);
    }

    public static boolean injectAfterMatch(String html, StringBuilder out, Pattern pattern, String script, int[][] comments) {
        return inject(html, out, pattern, script, comments, true);
    }

    private static boolean inject(String html, StringBuilder out, Pattern pattern, String script, int[][] comments, boolean after) {
        Matcher m = pattern.matcher(html);
        while (m.find()) {
            if (inComment(m.start(), comments)) continue;
            int at = after ? m.end() : m.start();
            out.append(html, 0, at).append(script).append(html, at, html.length());
            return true;
        }
        return false;
    }

    private static boolean inComment(int index, int[][] comments) {
        for (int[] range : comments) {
            if (index >= range[0] && index < range[1]) return true;
        }
        return false;
    }
}
