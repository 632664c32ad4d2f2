/*
 * Runs the plug-in end to end through the stub server and compares what players are told with an
 * expected transcript. Waypoints persist in config.yml between runs, and the second test relies on
 * that, so the file is deleted before every test.
 */
package net.pelnero.Waypoints;

import static org.junit.Assert.assertEquals;

import java.io.*;

import org.bukkit.Server;
import org.junit.*;

public class WaypointsTest {

	@Before
	public void noWaypoints() {
		new File("plugins/Waypoints/config.yml").delete();
	}

	/**
	 * Commas stand for line breaks in both directions, so "a at 1 2 3,a click" becomes two input
	 * lines. System.out is restored even if the run throws.
	 */
	private String run(String lines) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream told = new ByteArrayOutputStream();
		System.setOut(new PrintStream(told));
		try {
			Server.run(new StringReader(lines.replace(",", "\n")));
		} finally {
			System.setOut(out);
		}
		return told.toString().replace("\n", ",");
	}

	@Test
	public void setAndDelete() throws Exception {
		assertEquals("a: You don't have permission.,a: [Waypoints]Set waypoint x at x:1 y:2 z:4,"
				+ "a: Already have a waypoint with name x do /wp del x to remove.,a: [Waypoints]Set waypoint X at x:1 y:2 z:4,"
				+ "a: [Waypoints]Deleted waypoint x,a: [Waypoints]No waypoint with that name!,"
				+ "a: [Waypoints]Now pointing at X,a: compass at 1.4 2.0 3.6,",
				run("a hold COMPASS,a click,a /wp set x,a grant waypoints.set,a grant waypoints.del,a at 1.4 2 3.6,"
						+ "a /wp set x,a /wp set x,a /wp set X,a /wp del x,a /wp del x,a click"));
	}

	@Test
	public void compassOverRestart() throws Exception {
		run("a grant waypoints.set,a at 1 2 3,a /wp set a,a at 4 5 6,a /wp set b");
		assertEquals("b: [Waypoints]Now pointing at b,b: compass at 4.0 5.0 6.0,b: [Waypoints]Now pointing at a,b: compass at 1.0 2.0 3.0,",
				run("b click,b hold COMPASS,b click,b click"));
	}
}
