/*
 * Opens an APK as a zip archive and lazily decodes its binary manifest, caching each result.
 * getManifest calls ensureManifest and then parseManifest. parseManifest hands the
 * AndroidManifest.xml entry to readEntry with a ManifestHandler that feeds both a ManifestWriter,
 * for the XML text, and a ManifestParser, for the ManifestInfo. On first use, readEntry loads
 * resources.arsc through ArscReader so that references can be resolved with the current locale.
 * getApkInfo builds on the cached manifest and XML; changing the locale clears only the manifest
 * caches, and close releases the zip.
 */
package com.netease.htprotect.apk;

import com.netease.htprotect.apk.model.ApkInfo;
import com.netease.htprotect.apk.model.ManifestInfo;
import com.netease.htprotect.apk.parser.ArscReader;
import com.netease.htprotect.apk.parser.EntryReader;
import com.netease.htprotect.apk.parser.EntryVisitor;
import com.netease.htprotect.apk.parser.ManifestHandler;
import com.netease.htprotect.apk.parser.ManifestParser;
import com.netease.htprotect.apk.parser.ManifestWriter;
import com.netease.htprotect.apk.utils.StreamUtils;
import com.netease.htprotect.apk.exception.ManifestException;
import com.netease.htprotect.apk.resource.spec.ResourceTable;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.text.ParseException;
import java.util.Collections;
import java.util.Locale;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public final class ApkFile implements Closeable {

    /**
     * Locale given to EntryReader when resolving resource references, until setLocale changes it.
     */
    private static final Locale DEFAULT_LOCALE = Locale.CHINA;
    private final ZipFile zipFile;
    private Locale locale = DEFAULT_LOCALE;
    private Set resourceNames;
    private ResourceTable resourceTable;
    private String manifestXml;
    private ManifestInfo manifest;
    private ApkInfo apkInfo;

    /**
     * ApkException is unchecked, so open declares no exception even though a bad path or a non-zip
     * file fails here.
     */
    private ApkFile(File apkFile) throws ApkException {
        try {
            this.zipFile = new ZipFile(apkFile);
        } catch (IOException e) {
            throw new ApkException("Invalid APK: " + apkFile.getAbsolutePath(), e);
        }
    }

    public static ApkFile open(String path) {

        return new ApkFile(new File(path));

    }

    // The resource table is loaded first so that references in the entry can be resolved.
    private void readEntry(String path, EntryVisitor visitor) throws IOException {
        // An absent entry is skipped without a visit and without loading resources.
        ZipEntry entry = zipFile.getEntry(path);
        if (entry == null) {
            return;
        }
        if (this.resourceTable == null) {
            parseResources();
        }
        ByteBuffer buf = ByteBuffer.wrap(StreamUtils.readBytes(zipFile.getInputStream(entry)));
        EntryReader entryReader = new EntryReader(buf, this.resourceTable);
        entryReader.setLocale(this.locale);
        entryReader.setVisitor(visitor);
        entryReader.parse();
    }

    private void setLocale(Locale locale) {
        // Null-safe inequality test. On a real change the manifest caches are cleared, so the next
        // getManifest parses again with the new locale. The resource table is kept because the
        // locale is applied only when entries are read.
        if (this.locale == null ? locale != null : !this.locale.equals(locale)) {
            this.locale = locale;
            this.manifestXml = null;
            this.manifest = null;
        }

    }

    private void ensureManifest() throws IOException {
        // manifestXml is the cache key; parseManifest sets it and manifest together.
        if (manifestXml == null) {
            parseManifest();
        }
    }

    private Set getResourceNames() throws IOException {
        if (this.resourceNames == null) {
            parseResources();
        }
        return this.resourceNames;
    }

    private void parseManifest() throws IOException {
        final ManifestWriter xmlWriter = new ManifestWriter();
        final ManifestParser manifestParser = new ManifestParser();
        readEntry("AndroidManifest.xml", new ManifestHandler(xmlWriter, manifestParser));
        this.manifestXml = xmlWriter.getXml();
        // A null XML ends parsing with ManifestException and leaves manifest unset.
        if (this.manifestXml == null) {
            throw new ManifestException("manifest xml not exists");
        }
        this.manifest = manifestParser.build();
    }

    private void parseResources() throws IOException {
        ZipEntry resourcesArsc = zipFile.getEntry("resources.arsc");
        if (resourcesArsc == null) {
            // Without resources.arsc, an empty table and an empty name set stand in, so references
            // stay unresolved and the lookup is not repeated.
            this.resourceTable = new ResourceTable();
            this.resourceNames = Collections.emptySet();
            return;
        }
        // Empty values go in before reading, so that if ArscReader fails the fields are still
        // non-null. Neither readEntry nor getResourceNames then retries the parse.
        this.resourceTable = new ResourceTable();
        this.resourceNames = Collections.emptySet();
        ByteBuffer buf = ByteBuffer.wrap(StreamUtils.readBytes(zipFile.getInputStream(resourcesArsc)));
        ArscReader arscReader = new ArscReader(buf);
        arscReader.read();
        resourceTable = arscReader.getResourceTable();
        resourceNames = arscReader.getResourceNames();
    }

    private Locale getLocale() {
        return this.locale;
    }

    public ApkInfo getApkInfo() throws IOException, ParseException {
        if (this.apkInfo == null) {
            // Arguments evaluate left to right, so getManifest fills manifestXml before it is read
            // here. The result is cached and is not cleared by setLocale.
            this.apkInfo = new ApkInfo(this.getManifest(), this.manifestXml);
        }
        return apkInfo;
    }

    public ManifestInfo getManifest() throws IOException {
        if (manifest == null) {
            ensureManifest();
        }
        return manifest;
    }

    @Override
    public void close() {
        // Errors on closing are swallowed. The cached manifest and ApkInfo stay readable, but any
        // later parse that needs the zip fails.
        this.resourceTable = null;
        try {
            zipFile.close();
        } catch (Exception e) {
        }
    }

    public static final class ApkException extends RuntimeException {

        public ApkException(String message, Throwable cause) {
            super(message, cause);
        }

    }

}
