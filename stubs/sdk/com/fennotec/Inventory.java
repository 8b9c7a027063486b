// Stand-in for the in-app billing helper's inventory: it holds no purchase unless a test adds one.
package com.fennotec;

import java.util.HashMap;
import java.util.Map;

public class Inventory {

	final Map<String, Purchase> purchases = new HashMap<String, Purchase>();

	public Purchase getPurchase(String sku) {
		return purchases.get(sku);
	}
}
