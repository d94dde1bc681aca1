/*
 * Checks the chain from date to CurrentSeasonInterpreter. Each test builds the evaluators for one
 * ISO date and checks either the Sunday, season and occasion fields split from the evaluator
 * string or the verse-of-the-cymbals path chosen from them.
 */
package api;

import static org.junit.Assert.assertEquals;

import java.time.LocalDate;
import org.junit.Test;

public class SeasonTest {

	/**
	 * A helper that DropboxTest also uses; the feast table comes from the date's own Coptic and
	 * Gregorian years.
	 */
	static CurrentSeasonInterpreter interpret(String isoDate) {
		LocalDate date = LocalDate.parse(isoDate);
		OccasionEvaluatorTest oet = new OccasionEvaluatorTest(date);
		return new CurrentSeasonInterpreter(new SesasonEvaluatorTest(date, oet), oet);
	}

	@Test
	public void dateGivesSundaySeasonAndOccasion() {
		CurrentSeasonInterpreter csi = interpret("2024-05-05");
		assertEquals("FOURTH SUNDAY OF BARAMOUDA", csi.Sunday);
		assertEquals("IN HOLY 50 DAYS - FIRST 40 DAYS", csi.Season);
		assertEquals("RESURRECTION", csi.Ocassion);
	}

	@Test
	public void verseOfCymbalsFollowsSeason() {
		assertEquals("/PowerPoints/Lent//VerseOfCymbalsLent.pptx", interpret("2024-03-11").getVespersVerseofCymbals());
		assertEquals("/PowerPoints/Annual/VerseOfTheCymbalsStandardVespers.pptx",
				interpret("2024-03-08").getVespersVerseofCymbals());
	}

	@Test
	public void seasonsStartAndEndOnTheirDays() {
		String standard = "Standard Season", jonah = "IN JONAHS FAST", fast = "IN GREAT FAST",
				first40 = "IN HOLY 50 DAYS - FIRST 40 DAYS", last10 = "IN HOLY 50 DAYS - LAST 10 DAYS OF ASCENSION",
				newYear = "IN NEW YEAR PERIOD";
		// Each boundary day is paired with its expected season, covering the first and last day of
		// every range and the days just outside it, so an off-by-one in the bounds fails here.
		String[][] cases = {{"2024-02-25", standard}, {"2024-02-26", jonah}, {"2024-02-28", jonah},
				{"2024-02-29", standard}, {"2024-03-10", standard}, {"2024-03-11", fast}, {"2024-05-04", fast},
				{"2024-05-05", first40}, {"2024-06-12", first40}, {"2024-06-13", last10}, {"2024-06-23", last10},
				{"2024-06-24", standard}, {"2024-09-10", standard}, {"2024-09-11", newYear}, {"2024-09-26", newYear},
				{"2024-09-27", standard}};
		for (String[] c : cases) {
			// The date is the assertion message, so a failure names its case.
			assertEquals(c[0], c[1], interpret(c[0]).Season);
		}
	}

	@Test
	public void sundayIsNamedByCopticWeekAndMonth() {
		assertEquals("FIRST SUNDAY OF TOUT", interpret("2024-09-15").Sunday);
		// FIFTH can only come from Coptic day 29 or 30.
		assertEquals("FIFTH SUNDAY OF BARAMHAT", interpret("2024-04-07").Sunday);
	}

	@Test
	public void occasionOnAWeekday() {
		// On a weekday the Sunday is empty but the occasion still resolves.
		CurrentSeasonInterpreter csi = interpret("2025-01-07");
		assertEquals("", csi.Sunday);
		assertEquals("Standard Season", csi.Season);
		assertEquals("NATIVITY", csi.Ocassion);
	}

	@Test
	public void sundayWithOccasionStillGivesAVerse() {
		// The anonymous subclass passes a null date, which is unused because getCurrentSeason is
		// overridden. It returns a string with only two parts and no season between them, and the
		// standard verse is still expected.
		OccasionEvaluatorTest oet = new OccasionEvaluatorTest(LocalDate.parse("2025-01-07"));
		assertEquals("/PowerPoints/Annual/VerseOfTheCymbalsStandardVespers.pptx",
				new CurrentSeasonInterpreter(new SesasonEvaluatorTest(null, oet) {
					public String getCurrentSeason() {
						return "FIRST SUNDAY OF TOUBA%NATIVITY";
					}
				}, oet).getVespersVerseofCymbals());
	}
}
