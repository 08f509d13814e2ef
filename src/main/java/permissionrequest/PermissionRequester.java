package permissionrequest;

/** A set of runtime permissions asked for together, with the request code of that ask. */
public interface PermissionRequester {
    String[] permissions();

    int getRequestCode();
}
