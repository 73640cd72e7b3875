/*
 * Holds a remaining-uses counter that starts at 3 by default and counts as used up once it drops
 * to zero or below.
 */
package cn.belvalin.daoban.water.vip;

public class VipEvent {
	private int times;

	public VipEvent() {
		times = 3;
	}

	public VipEvent(int times) {
		this.times = times;
	}

	public int getTimes() {
		return times;
	}

	public VipEvent setTimes(int times) {
		this.times = times;
		return this;
	}

	public boolean isTimesOut() {
		return times <= 0;
	}
}
