// Stand-in for the offer wall SDK's callback: how AppConnect answers a request for the points.
package com.waps;

public interface UpdatePointsNotifier {

	void getUpdatePoints(String currencyName, int pointTotal);

	void getUpdatePointsFailed(String error);
}
