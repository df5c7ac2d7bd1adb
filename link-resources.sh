#!/usr/bin/env bash
# Maven puts no AAR on a class path: unpack each AAR that it copied to target/aars, put its classes
# into target/classes and link its resources with the app's through Debian's aapt, which also writes
# R for the app and for each library package that has resources.
set -euo pipefail
t=target
rm -rf "$t/aar" "$t/generated-sources/r"
mkdir -p "$t/aar" "$t/classes" "$t/generated-sources/r"
# FirebaseUI's POM imports a firebase-bom that the registry does not serve, so Maven can't take it as
# a dependency: fetch its two AARs alone (the dependency plugin's 2.10 copy reads no POM).
for a in firebase-ui-firestore firebase-ui-common; do
  mvn -q org.apache.maven.plugins:maven-dependency-plugin:2.10:copy \
    -Dartifact="com.firebaseui:$a:8.0.2:aar" -DoutputDirectory="$t/aars"
done
res=()
pkgs=()
for a in "$t"/aars/*.aar; do
  d="$t/aar/$(basename "$a" .aar)"
  unzip -qo "$a" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d "$t/classes"; fi
  done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt v1 takes no <id name=".."/> in values.
    grep -rl '<id name=' "$d"/res/values* 2>/dev/null | xargs -r sed -i 's#<id name="\([^"]*\)"[^/]*/>#<item type="id" name="\1"/>#g' || true
    res+=(-S "$d/res")
    pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  fi
done
aapt package -f -m --auto-add-overlay -J "$t/generated-sources/r" -M src/main/AndroidManifest.xml \
  -S src/main/res "${res[@]}" --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -I /usr/share/android-framework-res/framework-res.apk -F "$t/resources.ap_"
