// Stand-in for a picker library's internals: the permissions a media picker needs.
package permissions;

public interface PermissionProvider {
    String[] requiredPermissions();
}
