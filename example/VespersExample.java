/*
 * Builds the season attributes for the ISO date in the first argument, or for today, and prints
 * the Sunday name, season and occasion. It then prints the vespers slide paths one per line in
 * service order. One OccasionEvaluatorTest is shared by the season evaluator and the interpreter,
 * so both read the same feast table.
 */
import api.CurrentSeasonAttributes;
import api.CurrentSeasonInterpreter;
import api.OccasionEvaluatorTest;
import api.SesasonEvaluatorTest;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/** Prints the vespers service for an ISO date (today when none is given). */
public class VespersExample {
	public static void main(String[] args) throws Exception {
		LocalDate date = args.length > 0 ? LocalDate.parse(args[0]) : LocalDate.now();
		OccasionEvaluatorTest oet = new OccasionEvaluatorTest(date);
		CurrentSeasonAttributes s = new CurrentSeasonAttributes(
				new CurrentSeasonInterpreter(new SesasonEvaluatorTest(date, oet), oet));
		System.out.println("Sunday: " + s.Sunday + "\nSeason: " + s.Season + "\nOccasion: "
				+ (s.Ocassion == null ? "" : s.Ocassion));
		List<String> slides = new ArrayList<>(List.of(s.vespersPrayerofThanksgiving, s.vespersVerseofTheCymbals,
				s.vespersLitaines, s.vespersPreDoxoPrayers));
		// The season's doxology list goes between the pre- and post-doxology prayers and can be
		// empty.
		slides.addAll(s.seasonVespersDoxologies);
		slides.addAll(List.of(s.vespersPostDoxoPrayers, s.vespersLitanyofTheGospel, s.vespersGospel,
				s.vespersGospelResponse, s.vespers5ShortLitanies, s.vespersAbsolution, s.vespersConcludingHymn,
				s.vespersConclusion));
		// Empty paths are skipped, so they print no blank lines.
		slides.stream().filter(path -> !path.isEmpty()).forEach(System.out::println);
	}
}
