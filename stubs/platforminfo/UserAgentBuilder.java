// Stand-in for Firebase internals: a user agent made of library versions.
package platforminfo;

import java.util.Set;

public final class UserAgentBuilder {
    public final Set versions;
    public final VersionRegistry registry;

    public UserAgentBuilder(Set versions, VersionRegistry registry) {
        this.versions = versions;
        this.registry = registry;
    }

    /**
     * Registry ignored here; Firebase also appends its registered versions.
     */
    public String getUserAgent() {
        StringBuilder sb = new StringBuilder();
        for (Object version : versions) {
            if (sb.length() > 0) {
                sb.append(' ');
            }
            sb.append(version);
        }
        return sb.toString();
    }
}
