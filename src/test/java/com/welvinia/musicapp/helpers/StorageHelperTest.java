package com.welvinia.musicapp.helpers;

import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.nio.file.Files;

public class StorageHelperTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void aMoveThatCannotWriteKeepsTheSource() throws Exception {
        File source = folder.newFile("song.mp3");
        Files.write(source.toPath(), new byte[] {1, 2, 3});
        // A directory stands where the file would go, so the copy cannot open it for writing.
        File dest = folder.newFolder("taken");
        StorageHelper.move(source.getPath(), dest.getPath());
        assertTrue(source.exists());
    }
}
