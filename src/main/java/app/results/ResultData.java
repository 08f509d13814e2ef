package app.results;

/**
 * The value a ResultCallback is handed; no caller reads any member of it.
 */
public class ResultData {
}
