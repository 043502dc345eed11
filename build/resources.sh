#!/usr/bin/env bash
# Build step run by Maven (generate-sources): puts the classes of the AAR libraries on the class path and makes
# R.java for every R package the code imports, with the libraries' res merged, plus the packed resources that
# Robolectric's binary resource mode reads (named in com/android/tools/test_config.properties).
# Libraries built against the old Android support library (android.support.*, left off the class path: it would
# clash with AndroidX) are first rewritten to AndroidX by Jetifier (build/Jetify.java, run with the jars that Maven
# copies to target/jetifier), as the Android Gradle plugin does: the AARs (target/aar-files) and jars
# (target/jar-files) whose classes name android/support/ classes that no library defines. AndroidX itself keeps a few
# classes under that name (android.support.v4.media.*, android.support.customtabs.*, ...): those stay.
# A jetified jar's classes go to target/classes, ahead of the original jar on the class path.
# Needs Debian's aapt (aapt2) and android-framework-res, which .ci/run installs.
# ARouter's route tables are registered in its LogisticsCenter as its Gradle plugin does (build/ARouterRegister.java).
# Its argument is the list of files of src/main/java left out of the build (build-excluded.txt).
set -euo pipefail
cd "$(dirname "$0")/.."
excluded=$(realpath "${1:-build-excluded.txt}")
T=target
FW=/usr/share/android-framework-res/framework-res.apk
# R packages that the code (and stubs/) imports besides the manifest's package.
APP_PACKAGES="com.tencent.qcloud.tuikit.tuichat com.tencent.qcloud.tuikit.tuiconversation com.tencent.qcloud.tuicore
com.evvemex.csg.lv5.sdk com.appsflyer com.talbetix.func.lantaren com.talbetix.soulu.app com.talbetix.soulu.common
com.talbetix.soulu.login com.opensource.svgaplayer res"

# The sources that the build compiles: src/main/java without the excluded files.
rm -rf "$T/src-main" && mkdir -p "$T/src-main"
(cd src/main/java && find . -type f -printf '%P\n' | grep -vxF -f "$excluded" | tar -cf - -T -) | tar -xf - -C "$T/src-main"

# Classes of earlier builds go too, so that a file left out of the build is not found compiled.
rm -rf "$T/aar" "$T/jetified" "$T/res-flat" "$T/generated-sources/r" "$T/classes"
mkdir -p "$T/aar" "$T/jetified" "$T/classes" "$T/res-flat" "$T/generated-sources/r"
for f in "$T"/aar-files/*.aar; do
  unzip -q -o "$f" -d "$T/aar/$(basename "$f" .aar)"
done

# Jetifier: the android/support/ classes that the libraries define, and those that a library's classes name.
support_refs() { # JAR...: the android/support/ classes (outer ones) that the classes of the jars name
  for j in "$@"; do [ -f "$j" ] && unzip -p "$j" '*.class' 2>/dev/null; done |
    LC_ALL=C grep -ao 'android/support/[A-Za-z0-9_/$]*' | sed 's/\$.*//' | grep -v '/$' | sort -u || true
}
support_defined=$T/jetified/support-classes.txt
for j in "$T"/aar/*/classes.jar "$T"/aar/*/libs/*.jar "$T"/jar-files/*.jar; do
  [ -f "$j" ] && unzip -Z1 "$j" 'android/support/*.class' 2>/dev/null || true
done | sed 's/\.class$//; s/\$.*//' | sort -u > "$support_defined"
jetify=()
for f in "$T"/aar-files/*.aar "$T"/jar-files/*.jar; do
  [ -f "$f" ] || continue
  n=$(basename "$f")
  case "$f" in *.aar) jars=("$T/aar/${n%.aar}"/classes.jar "$T/aar/${n%.aar}"/libs/*.jar) ;; *) jars=("$f") ;; esac
  missing=$(support_refs "${jars[@]}" | comm -23 - "$support_defined")
  if [ -n "$missing" ]; then jetify+=("$f" "$T/jetified/$n"); fi
done
if [ ${#jetify[@]} -gt 0 ]; then
  cp=$(ls "$T"/jetifier/*.jar 2>/dev/null | paste -sd: -)
  [ -n "$cp" ] || { echo "resources.sh: no Jetifier in $T/jetifier (Maven copies it there)" >&2; exit 1; }
  echo "Jetifying:" $(for ((i = 0; i < ${#jetify[@]}; i += 2)); do basename "${jetify[i]}"; done)
  java -cp "$cp" build/Jetify.java "${jetify[@]}"
  for ((i = 1; i < ${#jetify[@]}; i += 2)); do
    f=${jetify[i]}
    case "$f" in
      *.aar) n=$(basename "$f" .aar); rm -rf "$T/aar/$n"; unzip -q -o "$f" -d "$T/aar/$n" ;;
      *) unzip -q -o "$f" -d "$T/classes" -x 'META-INF/*' ;;
    esac
  done
fi

packages="$APP_PACKAGES"
libs=()
for f in "$T"/aar-files/*.aar; do
  n=$(basename "$f" .aar)
  d="$T/aar/$n"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -q -o "$j" -d "$T/classes"
  done
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages="$packages $pkg"
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # Framework-res.apk is API 29: drop what names newer framework resources (the default values serve).
    find "$d/res" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)\(-.*\)?$' -exec rm -rf {} +
    find "$d/res" -name '*.xml' -path '*values*' -exec \
      sed -i 's|<attr name="android:lStar"/>|<attr name="android_lStar" format="float"/>|' {} +
    aapt2 compile --dir "$d/res" -o "$T/res-flat/$n.zip"
    libs+=(-R "$T/res-flat/$n.zip")
  fi
done

# ARouter's route tables, registered the way its Gradle plugin does (build/ARouterRegister.java).
java -cp "$(ls "$T"/jetifier/asm-[0-9]*.jar)" build/ARouterRegister.java "$T/classes" \
  "$T/src-main/com/alibaba/android/arouter/routes"

manifest=src/main/AndroidManifest.xml
aapt2 compile --dir src/main/res -o "$T/res-flat/app.zip"
libs+=(-R "$T/res-flat/app.zip")
extra=$(echo $packages | tr ' ' '\n' | grep -v '^com.talbetix.soulu$' | sort -u | paste -sd: -)
aapt2 link -I "$FW" --manifest "$manifest" --auto-add-overlay --no-version-vectors --allow-reserved-package-id \
  -A src/main/assets "${libs[@]}" --java "$T/generated-sources/r" --extra-packages "$extra" -o "$T/resources.ap_"

# The app's BuildConfig, which the Android Gradle plugin would write, with the field the code reads: the money-tree
# event page on the app's web host (opened through the UI bus).
mkdir -p "$T/generated-sources/r/com/talbetix/soulu"
cat > "$T/generated-sources/r/com/talbetix/soulu/BuildConfig.java" <<'EOF'
package com.talbetix.soulu;

public final class BuildConfig {
  public static final String EVENT_URL_MONEYTREE = "https://www.mainapp.example/event/moneytree";
}
EOF

# The app's id for AndServer's annotation processor, which its Gradle plugin would write (with the assets' marker
# com.talbetix.soulu.andserver): the processor registers the app's @Config and @Resolver in that package.
mkdir -p "$T/generated-sources/r/com/talbetix/soulu/andserver/plugin/generator"
cat > "$T/generated-sources/r/com/talbetix/soulu/andserver/plugin/generator/AndServerAppInfo.java" <<'EOF'
package com.talbetix.soulu.andserver.plugin.generator;

@com.yanzhenjie.andserver.annotation.AppInfo("com.talbetix.soulu")
public final class AndServerAppInfo {
}
EOF

mkdir -p "$T/classes/com/android/tools"
root=$(pwd)
cat > "$T/classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$root/$manifest
android_resource_apk=$root/$T/resources.ap_
android_merged_assets=$root/src/main/assets
android_custom_package=com.talbetix.soulu
EOF
