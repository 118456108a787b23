#!/bin/bash
# usage: kotlinc.sh BASEDIR TARGETDIR COMPILE_CLASSPATH KOTLINC_CLASSPATH M2REPO KOTLIN_VERSION REALM_VERSION REALM_MODE
# Compiles the files named in compile-list.txt (the .kt ones, with the listed .java files as Java sources) and the
# generated sources with K2JVMCompiler itself, so that Realm's compiler plugin runs (it fails inside
# kotlin-maven-plugin); kotlinx-serialization and parcelize run as plugins beside it. javac runs after it.
set -euo pipefail
BASE=$1; T=$2; CP=$3; KC=$4; M2=$5; KV=$6; RV=$7; RM=$8
jar() { echo "$M2/$1/$2/$3/$2-$3.jar"; }
ARGS=$T/kotlinc.args
{
  echo "-d"; echo "$T/classes"
  echo "-classpath"; echo "$CP"
  echo "-jvm-target"; echo "17"
  echo "-no-stdlib"; echo "-no-reflect"; echo "-nowarn"
  echo "-module-name"; echo "driverapp"
  echo "-Xnullability-annotations=@android.annotation:warn"
  echo "-Xplugin=$(jar org/jetbrains/kotlin kotlin-serialization-compiler-plugin-embeddable $KV)"
  echo "-Xplugin=$(jar org/jetbrains/kotlin kotlin-parcelize-compiler $KV)"
  # native: Realm with its compiler plugin; standin: stubs/io/realm instead (Arm, where Realm's native library is missing)
  [ "$RM" = native ] && echo "-Xplugin=$(jar io/realm/kotlin plugin-compiler $RV)"
  grep -v '^\s*#' "$BASE/compile-list.txt" | sed 's/^\s*//; s/\s*$//' | grep -v '^$' | sed "s#^#$BASE/src/main/java/#"
  find "$T/generated-sources" -name '*.java' -o -name '*.kt'
  # stand-ins for what no registry serves (Kotlin only; see README.md), always compiled (stubs/io/realm: standin only)
  [ -d "$BASE/stubs" ] && find "$BASE/stubs" -name '*.kt' | { [ "$RM" = native ] && grep -v '/stubs/io/realm/' || cat; } || true
} > "$ARGS"
if ! grep -q '\.kt$' "$ARGS"; then echo "kotlinc: no Kotlin sources listed"; exit 0; fi
exec java -Xmx6g -Xss8m -cp "$KC" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler @"$ARGS"
