// Stand-in for media3 internals: a player base; l(command) tells whether the player offers that command.
package N2;

public abstract class a_2 implements t0.Q_2 {
    public abstract boolean l(int command);
}
