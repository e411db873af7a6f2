package helper;

/**
 * Named by its callers only as a type or a no-arg constructor; it has no members.
 */
public class DataHelper {
}
