package com.uni.radius.xlet;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;

/**
 * Class that layout the list of shortcuts 
 */
public class ShortcutLayout {

	/**
	 * @uml.property  name="rows"
	 */
	private String[][] rows;

	/**
	 * @uml.property  name="width"
	 */
	private int width;
	/**
	 * @uml.property  name="height"
	 */

	private int height;

	/**
	 * @uml.property  name="x"
	 */
	private int x;

	/**
	 * @uml.property  name="y"
	 */
	private int y;

	static private final int MARGIN = 10;
	static private final int COLUMN_OFFSET = 50;

	/**
	 * @uml.property  name="host"
	 * @uml.associationEnd  
	 */
	final RemoteControlFrame host;
	
	/**
     * Constructor
     */
	public ShortcutLayout(RemoteControlFrame host, String[][] rows, int x, int y, Graphics g) {
		this.host = host;
		width = -1;
		height = -1;

		this.rows = rows;
		drawRows(g, true);

		this.x = x;
		this.y = y;
	}// ShortcutLayout

	
	public int getWidth() {
		return width;
	}// getWidth

	
	public int getHeight() {
		return height;
	}// getHeight

	
	/**
	 * set the size of the layout
	 * @param width
	 * 	the width
	 * @param height
	 *  the height
	 */
	public void setSize(int width, int height) {
		this.width = width;
		this.height = height;
	}// setSize

	
	/**
	 * the rows to draw
	 * @param g 
	 * 	the Graphics of the window
	 * @param calcSize 
	 * 	calculate size of the window
	 */
	public void drawRows(Graphics g, boolean calcSize) {
		int x1 = this.x + MARGIN;
		int y1 = this.y + MARGIN;
		int maxR = 0;

		g.setColor(Color.black);
		int height = g.getFontMetrics().getHeight();
		int ascent = g.getFontMetrics().getMaxAscent();

		for (int r = 0; r < rows.length; r++) {
			int thisY = y1 + ascent;
			String[] row = rows[r];
			if (row.length < 2) {
				continue;
			}// if

			String col1 = row[0];
			String col2 = row[1];
			boolean keyword = col2 != null && !col2.equals("");
			if (keyword) {
				g.setFont(new Font(g.getFont().getName(), 1, 12));
			} else {
				g.setFont(new Font(g.getFont().getName(), 0, 12));
			}
			g.drawString(col1, x1, thisY);

			if (calcSize) {
				int r1 = x1 + g.getFontMetrics().stringWidth(col1);
				if (r1 > maxR) {
					maxR = r1;
				}
			}// if

			if (keyword) {
				g.setFont(new Font(g.getFont().getName(), 0, 12));
				g.drawString(col2, x1 + COLUMN_OFFSET, thisY);
				if (calcSize) {
					int r1 = x1 + COLUMN_OFFSET + g.getFontMetrics().stringWidth(col2);
					if (r1 > maxR) {
						maxR = r1;
					}
				}
			}// if

			y1 += height;
		}// for

		if (calcSize) {
			this.setSize(maxR + MARGIN + MARGIN, y1 + height + MARGIN + MARGIN);
		}// if
	}// drawRows
}// ShortcutLayout
