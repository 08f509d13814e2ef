// Stand-in for AndroidX internals: a content payload, holding the ContentInfoCompat a view receives.
package contentinfo;

import androidx.core.view.ContentInfoCompat;

public class ContentPayload {
    public final ContentInfoCompat compat;

    public ContentPayload(ContentInfoCompat compat) {
        this.compat = compat;
    }
}
