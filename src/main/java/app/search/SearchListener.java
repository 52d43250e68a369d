/*
 * Callback for search input: added characters, deletions and submitted queries.
 */
package app.search;

public interface SearchListener {
    void onCharAdded(char c);

    void onDelete();

    void onQuery(String str);
}
