/*
 * Holds one page of collections along with its paging counters.
 */
package com.chat.uikit.user.collection;

import java.util.List;

public class CollectionPage {
    public List<CollectionEntity> result;
    public int total;
    public int page_size;
    public int page_index;
}
