/*
 * Checks that dropboxApiHandler.getList returns a folder's file names and throws for a missing
 * folder. It also checks the interpreter's doxology list and the attribute bundle's slide paths
 * for a Standard Season day and a Great Fast day.
 */
package api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dropbox.core.v2.files.ListFolderErrorException;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

// Runs against the Dropbox stand-in (stubs/dropbox/serve).
public class DropboxTest {

	/**
	 * The expected names in order, since list equality compares position.
	 */
	static final List<String> BACKBONE = Arrays.asList("5shortlitanies.pptx", "absolutiontotheson.pptx",
			"conclusion.pptx", "creed.pptx", "graciouslyaccordolord.pptx", "litanyofthedeparted.pptx",
			"litanyofthegospel.pptx", "prayerofthanksgiving.pptx");

	@Test
	public void getListGivesEveryNameAcrossPages() throws Exception {
		assertEquals(BACKBONE, dropboxApiHandler.getList("/powerpoints/backbone"));
	}

	@Test(expected = ListFolderErrorException.class)
	public void missingFolderRaises() throws Exception {
		dropboxApiHandler.getList("/powerpoints/nothing");
	}

	@Test
	public void doxologiesAreListedInTheStandardSeasonOnly() throws Exception {
		// For a Standard Season date, the doxology list matches the folder listing above.
		assertEquals(BACKBONE, SeasonTest.interpret("2024-03-08").getVespersDoxologies());
		// For a date inside the Great Fast, the doxology list is empty.
		assertTrue(SeasonTest.interpret("2024-03-11").getVespersDoxologies().isEmpty());
	}

	@Test
	public void attributesBundleTheService() throws Exception {
		CurrentSeasonAttributes service = new CurrentSeasonAttributes(SeasonTest.interpret("2024-03-08"));
		assertEquals(BACKBONE, service.seasonVespersDoxologies);
		assertEquals("/PowerPoints/BackBone/Creed.pptx", service.vespersPostDoxoPrayers);
		assertEquals("/PowerPoints/Annual/VerseOfTheCymbalsStandardVespers.pptx", service.vespersVerseofTheCymbals);
	}
}
