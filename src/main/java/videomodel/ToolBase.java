/*
 * Empty serializable base type with no members.
 */
package videomodel;

import java.io.Serializable;

public abstract class ToolBase implements Serializable {
}
