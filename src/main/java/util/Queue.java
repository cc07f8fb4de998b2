/*
 * A Vector used first in, first out: enqueue appends, and dequeue takes index zero and throws on
 * an empty queue.
 */
package util;

import java.util.Vector;

/**
 First in, first out queue.
*/
public class Queue {
	private Vector items = new Vector();

	public void enqueue(Object item) {
		items.addElement(item);
	}

	public Object dequeue() {
		Object item = items.firstElement();
		items.removeElementAt(0);
		return item;
	}

	public boolean isEmpty() {
		return items.isEmpty();
	}
}
