/*
 * Gathers four integer resource IDs, for column counts, graph text size and line width, into
 * static fields.
 */
package com.evletix.wealth.my360;

public abstract class DimensionRes {
    public static int columnCount = R.integer.columnCount;
    public static int graph_text_size = R.integer.graph_text_size;
    public static int line_graph_line_width = R.integer.line_graph_line_width;
    public static int product_detail_column_count = R.integer.product_detail_column_count;
}
