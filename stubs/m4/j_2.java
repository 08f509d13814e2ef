// Stand-in for Material's snackbar internals: the snackbar whose action click is ItemClickHandler case 14.
package m4;

public abstract class j_2 extends g_2 {
}
